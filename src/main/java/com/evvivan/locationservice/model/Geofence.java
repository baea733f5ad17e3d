package com.evvivan.locationservice.model;

import java.io.Serializable;

/**
 * A plain holder that does not extend MessageVO; serializable, as the message beans that hold it.
 */
public class Geofence implements Serializable
{
	private int geoFenceId;

	private short violation;

	public int getGeoFenceId()
	{
		return geoFenceId;
	}

	public void setGeoFenceId(int geoFenceId)
	{
		this.geoFenceId = geoFenceId;
	}

	public short getViolation()
	{
		return violation;
	}

	public void setViolation(short violation)
	{
		this.violation = violation;
	}

	@Override
	public String toString()
	{
		return "Geofence [geoFenceId=" + geoFenceId + ", violation=" + violation + "]";
	}

}
