/*
 * Describes an outage event as a MessageVO: its event type, the last known Location, the event
 * time and odometer, and the outage duration. toString builds on the MessageVO text and adds one
 * labeled line per field inside braces.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

import java.sql.Timestamp;

public class GPSOutageMessageVO extends MessageVO
{
	private static final long serialVersionUID = 5813555662859254993L;

	private Location lastLocation;

	/**
	 * Holds the caller's Timestamp reference; later changes to that mutable object show up here.
	 */
	private Timestamp eventTime;

	private int eventOdometer;

	/**
	 * Null until set, and then printed as null.
	 */
	private Enumerations.GPSOutageEventType outageEventType;

	private int outageDuration;

	@Override
	public String toString()
	{
		StringBuilder s = new StringBuilder(super.toString());

		s.append("\n GPSOutageMessageVO : \n{");
		s.append("\n\t Event Type : ").append(this.outageEventType);
		s.append("\n\t Last Location : ").append(this.lastLocation);
		s.append("\n\t Event Time : ").append(this.eventTime);
		s.append("\n\t Odometer : ").append(this.eventOdometer);
		// Duration is printed with a minutes label; the int itself carries no unit.
		s.append("\n\t Outage Duration : ").append(this.outageDuration).append(" minutes");
		s.append("\n}");

		return s.toString();
	}

	public Location getLastLocation()
	{
		return lastLocation;
	}

	/**
	 * Stores the Location reference as given; null is allowed.
	 */
	public void setLastLocation(Location lastLocation)
	{
		this.lastLocation = lastLocation;
	}

	public Timestamp getEventTime()
	{
		return eventTime;
	}

	public void setEventTime(Timestamp eventTime)
	{
		this.eventTime = eventTime;
	}

	public int getEventOdometer()
	{
		return eventOdometer;
	}

	public void setEventOdometer(int eventOdometer)
	{
		this.eventOdometer = eventOdometer;
	}

	public Enumerations.GPSOutageEventType getOutageEventType()
	{
		return outageEventType;
	}

	public void setOutageEventType(Enumerations.GPSOutageEventType outageEventType)
	{
		this.outageEventType = outageEventType;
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
