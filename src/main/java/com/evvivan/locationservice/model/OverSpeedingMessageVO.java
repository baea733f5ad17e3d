/*
 * Describes one over-speeding episode on top of MessageVO: where and when it started, the start
 * odometer and speed, its duration, its peak and average speed, distance and a type code. It also
 * holds two start ids and the start address split into parts. Accessors store and return values
 * unchanged, and nothing is computed from them.
 */
package com.evvivan.locationservice.model;

public class OverSpeedingMessageVO extends MessageVO {
	private static final long serialVersionUID = -5834679829405395297L;

	private Location startLocation;
	private java.sql.Timestamp startTime;
	/**
	 * The int fields default to 0, so an odometer, duration or speed that was never set reads as
	 * zero rather than as missing.
	 */
	private int startOdometer;
	private int overSpeedingDuration;
	private int peakSpeed;
	private int averageSpeed;
	/**
	 * Distance is the only floating-point measure here; the speeds and the duration are whole
	 * ints.
	 */
	private double distance;

	/**
	 * A new instance starts with type 1 rather than 0, so a caller that never sets a type sends 1.
	 */
	private byte overSpeedType = 1;
	/**
	 * The start ids and address parts are Strings that stay null until set.
	 */
	private String overSpeedinStartStoreId;
	private String overSpeedinStartStagingId;
	private String overSpeedingStartAddress;
	private String overSpeedingStartLocality;
	private String overSpeedingStartCity;
	private String overSpeedingStartState;
	private String overSpeedingStartZipCode;
	private String overSpeedingStartCountry;
	/**
	 * The start speed is kept apart from peakSpeed and averageSpeed, and none of the three is
	 * derived from another here.
	 */
	private int overSpeedingStartSpeed;

	public Location getStartLocation() { return startLocation; }
	public void setStartLocation(Location startLocation) { this.startLocation = startLocation; }
	/**
	 * getStartTime returns the stored Timestamp itself, so a caller that mutates it also changes
	 * this message.
	 */
	public java.sql.Timestamp getStartTime() { return startTime; }
	public void setStartTime(java.sql.Timestamp startTime) { this.startTime = startTime; }
	public int getStartOdometer() { return startOdometer; }
	public void setStartOdometer(int startOdometer) { this.startOdometer = startOdometer; }
	public int getOverSpeedingDuration() { return overSpeedingDuration; }
	public void setOverSpeedingDuration(int overSpeedingDuration) { this.overSpeedingDuration = overSpeedingDuration; }
	public int getPeakSpeed() { return peakSpeed; }
	public void setPeakSpeed(int peakSpeed) { this.peakSpeed = peakSpeed; }
	public int getAverageSpeed() { return averageSpeed; }
	public void setAverageSpeed(int averageSpeed) { this.averageSpeed = averageSpeed; }
	public double getDistance() { return distance; }
	public void setDistance(double distance) { this.distance = distance; }
	public byte getOverSpeedType() { return overSpeedType; }
	public void setOverSpeedType(byte overSpeedType) { this.overSpeedType = overSpeedType; }

	public String getOverSpeedinStartStoreId()
	{
		return overSpeedinStartStoreId;
	}

	public void setOverSpeedinStartStoreId(String inStartStoreId)
	{
		this.overSpeedinStartStoreId = inStartStoreId;
	}

	public String getOverSpeedinStartStagingId()
	{
		return overSpeedinStartStagingId;
	}

	public void setOverSpeedinStartStagingId(String inStartStagingId)
	{
		this.overSpeedinStartStagingId = inStartStagingId;
	}

	public String getOverSpeedingStartAddress() { return overSpeedingStartAddress; }
	public void setOverSpeedingStartAddress(String overSpeedingStartAddress) {
		this.overSpeedingStartAddress = overSpeedingStartAddress;
	}

	public int getOverSpeedingStartSpeed() { return overSpeedingStartSpeed; }

	public void setOverSpeedingStartSpeed(int overSpeedingStartSpeed)
	{
		this.overSpeedingStartSpeed = overSpeedingStartSpeed;
	}

	public String getOverSpeedingStartLocality()
	{
		return overSpeedingStartLocality;
	}

	public void setOverSpeedingStartLocality(String overSpeedingStartLocality)
	{
		this.overSpeedingStartLocality = overSpeedingStartLocality;
	}

	public String getOverSpeedingStartCity()
	{
		return overSpeedingStartCity;
	}

	public void setOverSpeedingStartCity(String overSpeedingStartCity)
	{
		this.overSpeedingStartCity = overSpeedingStartCity;
	}

	public String getOverSpeedingStartState()
	{
		return overSpeedingStartState;
	}

	public void setOverSpeedingStartState(String overSpeedingStartState)
	{
		this.overSpeedingStartState = overSpeedingStartState;
	}

	public String getOverSpeedingStartZipCode()
	{
		return overSpeedingStartZipCode;
	}

	public void setOverSpeedingStartZipCode(String overSpeedingStartZipCode)
	{
		this.overSpeedingStartZipCode = overSpeedingStartZipCode;
	}

	public String getOverSpeedingStartCountry()
	{
		return overSpeedingStartCountry;
	}

	public void setOverSpeedingStartCountry(String overSpeedingStartCountry)
	{
		this.overSpeedingStartCountry = overSpeedingStartCountry;
	}

	/**
	 * Covers only the location, time, odometer, duration, peak and average speed, distance and
	 * type. The start ids, start speed, address parts and MessageVO text are all left out.
	 */
	@Override
	public String
	toString()
	{
		return "OverSpeedingMessageVO [startLocation=" + startLocation + ", startTime=" + startTime + ", startOdometer=" + startOdometer
				+ ", overSpeedingDuration=" + this.overSpeedingDuration
				+ ", peakSpeed=" + peakSpeed + ", averageSpeed=" + averageSpeed + ", distance=" + distance + ", overSpeedType="
				+ overSpeedType + "]";
	}

}
