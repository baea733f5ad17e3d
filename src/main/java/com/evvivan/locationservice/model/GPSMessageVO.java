/*
 * Carries a full position report as a MessageVO: ground speed, course, satellite count, dilution
 * and altitude, device-measured speeds, trip distance and idling time, the reason that triggered
 * the report, a set of alarm flags and a few optional sensor readings. Primitive fields read as 0
 * or false when never set, while the boxed Integer and Byte fields stay null, so an unset reading
 * is null rather than zero. It defines no equals or hashCode, so comparison comes from MessageVO.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

/**
 * Represents the GPS message
 *
 */
public class GPSMessageVO extends MessageVO
{

	private static final long serialVersionUID = -4585660195225543553L;

	/** the speed. */
	private int speed;

	/** the course. */
	private int course;

	/** the available satellites */
	private int satelliteCount;
	
	/**
	 * Null until setTriggerReason is called; toString then prints null.
	 */
	private Enumerations.MessageTriggerReason triggerReason;

	private int dilution;

	private int altitude;

	/**
	 * Kept apart from speed; toString labels all three device speeds in km per hour, and nothing
	 * here checks that the average lies at or below the maximum.
	 */
	private int deviceSpeed;

	private int deviceMaxSpeed;

	private int deviceAvgSpeed;

	/**
	 * A double in km, unlike the other numeric fields, so fractional distances survive; idling
	 * time below is an int in minutes, per the toString labels.
	 */
	private double tripDistance;

	private int tripIdlingTime;

	private boolean vehicleOdometer;

	/**
	 * The alarm flags from here through lowOilPressure are plain booleans that default to false;
	 * this name is spelled the same in isBatteryDisonnected and setBatteryDisonnected, so bean
	 * property names built from those accessors keep that spelling.
	 */
	private boolean batteryDisonnected;

	private boolean batteryNotCharging;

	private boolean airFilterClog;

	private boolean temperAlert;

	private boolean clutchOverride;

	private boolean needHelp;

	private boolean breakDown;

	private boolean lowOilPressure;

	/**
	 * Boxed Integer: null means no value was set, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer highEngineTemperature;

	private Integer highEngineSpeed;

	private Integer analog2;

	private Integer analog3;

	/**
	 * Byte rather than byte, so it too can be null; toString prints it before the two analog
	 * values even though it is declared after them.
	 */
	private Byte digital6;

	/**
	 * Only a boolean; the odometer reading itself is not a field of this class.
	 */
	public boolean isVehicleOdometer()
	{
		return vehicleOdometer;
	}

	public void setVehicleOdometer(boolean vehicleOdometer)
	{
		this.vehicleOdometer = vehicleOdometer;
	}

	@Override
	public String toString()
	{
		// Starts from the MessageVO text and appends one tab-indented labeled line per field
		// inside braces, so the result spans many lines.
		StringBuilder s = new StringBuilder(super.toString());

		s.append("\n GPSMessageVO : \n{");
		// The unit suffixes are text only; the stored ints carry no unit of their own.
		s.append("\n\t Ground Speed : ").append(this.speed).append(" km /hr");
		s.append("\n\t Ground Course : ").append(this.course);
		s.append("\n\t Available Satellites : ").append(this.satelliteCount);
		s.append("\n\t MessageTriggerReason : ").append(this.triggerReason);
		s.append("\n\t Precision Dilution : ").append(this.dilution);
		s.append("\n\t Altitude : ").append(this.altitude).append(" meters");
		s.append("\n\t Device Speed : ").append(this.deviceSpeed).append(" km /hr");
		s.append("\n\t Device Max Speed : ").append(this.deviceMaxSpeed).append(" km /hr");
		s.append("\n\t Device Average Speed : ").append(this.deviceAvgSpeed).append(" km /hr");
		s.append("\n\t Trip Distance : ").append(this.tripDistance).append(" km");
		s.append("\n\t Trip Idling Time : ").append(this.tripIdlingTime).append(" minutes");
		s.append("\n\t Vehicle Odometer : ").append(vehicleOdometer);
		s.append("\n\t Battery Disconnected  : ").append(this.batteryDisonnected);
		s.append("\n\t Battery Not Charging  : ").append(this.batteryNotCharging);
		s.append("\n\t Air Filter Clog : ").append(this.airFilterClog);
		s.append("\n\t Temper Alert  : ").append(this.temperAlert);
		s.append("\n\t Clutch Overrride : ").append(this.clutchOverride);
		s.append("\n\t Need Help : ").append(this.needHelp);
		s.append("\n\t BreakDown  : ").append(this.breakDown);
		s.append("\n\t Low Oil Pressure  : ").append(this.lowOilPressure);
		// Null boxed fields print as the word null through StringBuilder.append(Object).
		s.append("\n\t High Engine Temperature : ").append(this.highEngineTemperature);
		s.append("\n\t High Engine Speed: ").append(this.highEngineSpeed);
		s.append("\n\t Digital Pin 6: ").append(this.digital6);
		s.append("\n\t Analog Pin 2: ").append(this.analog2);
		s.append("\n\t Analog Pin 3: ").append(this.analog3);

		s.append("\n}");

		return s.toString();
	}

	/**
	 * Gets the speed.
	 *
	 * @return the speed
	 */
	public int getSpeed()
	{
		return speed;
	}

	/**
	 * Sets the speed.
	 *
	 * @param speed
	 *            the new speed
	 */
	public void setSpeed(int speed)
	{
		this.speed = speed;
	}

	/**
	 * Gets the course.
	 *
	 * @return the course
	 */
	public int getCourse()
	{
		return course;
	}

	/**
	 * Sets the course.
	 *
	 * @param course
	 *            the new course
	 */
	public void setCourse(int course)
	{
		this.course = course;
	}

	/**
	 * Gets the satellite count.
	 *
	 * @return the satellite count
	 */
	public int getSatelliteCount()
	{
		return satelliteCount;
	}

	/**
	 * Sets the satellite count.
	 *
	 * @param satelliteCount
	 *            the new satellite count
	 */
	public void setSatelliteCount(int satelliteCount)
	{
		this.satelliteCount = satelliteCount;
	}

	public int getDilution()
	{
		return dilution;
	}

	public void setDilution(int dilution)
	{
		this.dilution = dilution;
	}

	public int getAltitude()
	{
		return altitude;
	}

	public void setAltitude(int altitude)
	{
		this.altitude = altitude;
	}

	public int getDeviceSpeed()
	{
		return deviceSpeed;
	}

	public void setDeviceSpeed(int deviceSpeed)
	{
		this.deviceSpeed = deviceSpeed;
	}

	public int getDeviceMaxSpeed()
	{
		return deviceMaxSpeed;
	}

	public void setDeviceMaxSpeed(int deviceMaxSpeed)
	{
		this.deviceMaxSpeed = deviceMaxSpeed;
	}

	public int getDeviceAvgSpeed()
	{
		return deviceAvgSpeed;
	}

	public void setDeviceAvgSpeed(int deviceAvgSpeed)
	{
		this.deviceAvgSpeed = deviceAvgSpeed;
	}

	public double getTripDistance()
	{
		return tripDistance;
	}

	public void setTripDistance(double tripDistance)
	{
		this.tripDistance = tripDistance;
	}

	public int getTripIdlingTime()
	{
		return tripIdlingTime;
	}

	public void setTripIdlingTime(int tripIdlingTime)
	{
		this.tripIdlingTime = tripIdlingTime;
	}

	public Enumerations.MessageTriggerReason getTriggerReason()
	{
		return triggerReason;
	}

	public void setTriggerReason(Enumerations.MessageTriggerReason triggerReason)
	{
		this.triggerReason = triggerReason;
	}

	public boolean isBatteryDisonnected()
	{
		return batteryDisonnected;
	}

	public void setBatteryDisonnected(boolean batteryDisonnected)
	{
		this.batteryDisonnected = batteryDisonnected;
	}

	public boolean isBatteryNotCharging()
	{
		return batteryNotCharging;
	}

	public void setBatteryNotCharging(boolean batteryNotCharging)
	{
		this.batteryNotCharging = batteryNotCharging;
	}

	public boolean isAirFilterClog()
	{
		return airFilterClog;
	}

	public void setAirFilterClog(boolean airFilterClog)
	{
		this.airFilterClog = airFilterClog;
	}

	public boolean isTemperAlert()
	{
		return temperAlert;
	}

	public void setTemperAlert(boolean temperAlert)
	{
		this.temperAlert = temperAlert;
	}

	public boolean isClutchOverride()
	{
		return clutchOverride;
	}

	public void setClutchOverride(boolean clutchOverride)
	{
		this.clutchOverride = clutchOverride;
	}

	public boolean isNeedHelp()
	{
		return needHelp;
	}

	public void setNeedHelp(boolean needHelp)
	{
		this.needHelp = needHelp;
	}

	public boolean isLowOilPressure()
	{
		return lowOilPressure;
	}

	public void setLowOilPressure(boolean lowOilPressure)
	{
		this.lowOilPressure = lowOilPressure;
	}

	/**
	 * May return null; assign to Integer rather than int unless the value is known to be set.
	 */
	public Integer getHighEngineTemperature()
	{
		return highEngineTemperature;
	}

	public void setHighEngineTemperature(Integer highEngineTemperature)
	{
		this.highEngineTemperature = highEngineTemperature;
	}

	public Integer getHighEngineSpeed()
	{
		return highEngineSpeed;
	}

	public void setHighEngineSpeed(Integer highEngineSpeed)
	{
		this.highEngineSpeed = highEngineSpeed;
	}

	public Integer getAnalog2()
	{
		return analog2;
	}

	public void setAnalog2(Integer analog2)
	{
		this.analog2 = analog2;
	}

	public Integer getAnalog3()
	{
		return analog3;
	}

	public void setAnalog3(Integer analog3)
	{
		this.analog3 = analog3;
	}

	public Byte getDigital6()
	{
		return digital6;
	}

	/**
	 * Stores any Byte, including null; no range check is applied.
	 */
	public void setDigital6(Byte digital6)
	{
		this.digital6 = digital6;
	}

	/**
	 * @return the breakDown
	 */
	public boolean isBreakDown()
	{
		return breakDown;
	}

	/**
	 * @param breakDown the breakDown to set
	 */
	public void setBreakDown(boolean breakDown)
	{
		// Plain boolean like the other alarm flags, false unless set.
		this.breakDown = breakDown;
	}

}
