/*
 * Describes an outage as a MessageVO: the Location and Timestamp where it started, the odometer at
 * that point, and the outage's distance and duration as integers.
 */
package com.evvivan.locationservice.model;

import java.sql.Timestamp;

/**
 * Message class for GPRS outage message.
 *
 */
public class GPRSOutageMessageVO extends MessageVO
{

	private static final long serialVersionUID = 6039767055062585011L;

	private Location startLocation;

	/**
	 * Holds the caller's Timestamp reference; java.sql.Timestamp is mutable, so changes made to it
	 * after setStartTime are seen here.
	 */
	private Timestamp startTime;

	private int startOdometer;

	private int outageDistance;

	private int outageDuration;

	@Override
	public String toString()
	{
		// Leaves the inherited MessageVO fields out of the text.
		return "GPRSOutageMessageVO [startLocation=" + startLocation + ", startTime=" + startTime + ", startOdometer=" + startOdometer + ", outageDistance=" + outageDistance + ", outageDuration="
				+ outageDuration + "]";
	}

	public Location getStartLocation()
	{
		return startLocation;
	}

	public void setStartLocation(Location startLocation)
	{
		this.startLocation = startLocation;
	}

	public Timestamp getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Timestamp startTime)
	{
		this.startTime = startTime;
	}

	public int getStartOdometer()
	{
		return startOdometer;
	}

	public void setStartOdometer(int startOdometer)
	{
		this.startOdometer = startOdometer;
	}

	public int getOutageDistance()
	{
		return outageDistance;
	}

	public void setOutageDistance(int outageDistance)
	{
		this.outageDistance = outageDistance;
	}

	public int getOutageDuration()
	{
		return outageDuration;
	}

	public void setOutageDuration(int outageDuration)
	{
		this.outageDuration = outageDuration;
	}

}
