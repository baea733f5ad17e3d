/*
 * Holds a geofence event as a MessageVO: an event type from Enumerations.GeoFenceEventType and the
 * fence's name.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

/**
 * Message class for geofence related messages.
 *
 */
public class GeoFenceMessageVO extends MessageVO
{

	private static final long serialVersionUID = -5821193564897846064L;

	private Enumerations.GeoFenceEventType geoFenceType;
	/**
	 * Free text; the setter does not check for null or empty values.
	 */
	private String fenceName;

	public Enumerations.GeoFenceEventType getGeoFenceType()
	{
		return geoFenceType;
	}

	public void setGeoFenceType(Enumerations.GeoFenceEventType geoFenceType)
	{
		this.geoFenceType = geoFenceType;
	}

	public String getFenceName()
	{
		return fenceName;
	}

	public void setFenceName(String fenceName)
	{
		this.fenceName = fenceName;
	}

	@Override
	public String toString()
	{
		// Shows only the type and name; inherited MessageVO fields are not included.
		return "GeoFenceMessageVO [geoFenceType=" + geoFenceType + ", fenceName=" + fenceName + "]";
	}
}
