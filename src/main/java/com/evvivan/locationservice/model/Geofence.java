package com.evvivan.locationservice.model;

/**
 * A plain holder that neither extends MessageVO nor implements Serializable.
 */
public class Geofence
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
