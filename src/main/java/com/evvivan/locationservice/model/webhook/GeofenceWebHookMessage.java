/*
 * Serializable message carrying a geofence event: its name, event type, violation time, ticket
 * token and truck status. These sit on top of the fields it inherits from WebHookMessage. Each
 * field is a plain property that stays null, or 0 for truckStatus, until set. toString reports
 * this class's own fields first, then reads the inherited ones through their getters.
 */
package com.evvivan.locationservice.model.webhook;

import com.evvivan.locationservice.utils.Enumerations;

import java.io.Serializable;
import java.sql.Timestamp;

public class GeofenceWebHookMessage extends WebHookMessage implements Serializable
{

	private static final long serialVersionUID = 1L;

	private String geofenceName;
	/**
	 * Null until set; toString then prints "null" for it.
	 */
	private Enumerations.GeoFenceEventType geoFenceType;
	private Timestamp violationTime;
	private String ticketToken;
	private int truckStatus;

	public GeofenceWebHookMessage()
	{
	}

	public String getTicketToken()
	{
		return ticketToken;
	}

	public void setTicketToken(String ticketToken)
	{
		this.ticketToken = ticketToken;
	}

	public Enumerations.GeoFenceEventType getGeoFenceType()
	{
		return geoFenceType;
	}

	public void setGeoFenceType(Enumerations.GeoFenceEventType geoFenceType)
	{
		this.geoFenceType = geoFenceType;
	}

	public Timestamp getViolationTime()
	{
		return violationTime;
	}

	public void setViolationTime(Timestamp violationTime)
	{
		this.violationTime = violationTime;
	}

	public String getGeofenceName()
	{
		return geofenceName;
	}

	public void setGeofenceName(String geofenceName)
	{
		this.geofenceName = geofenceName;
	}

	/**
	 * @return the truckStatus
	 */
	public int getTruckStatus()
	{
		return truckStatus;
	}

	/**
	 * @param truckStatus
	 *            the truckStatus to set
	 */
	public void setTruckStatus(int truckStatus)
	{
		this.truckStatus = truckStatus;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Builds the text on each call from the current field values. Null strings, enum and
		// timestamp print as "null", so the method never needs a null check. Both the single token
		// and the token collection from getTokens() appear.
		return "GeofenceWebHookMessage [geofenceName=" + geofenceName + ", geoFenceType=" + geoFenceType + ", violationTime=" + violationTime + ", ticketToken=" + ticketToken +
			", truckStatus=" + truckStatus + ", miscInfo()=" + getMiscInfo() + ", token=" + getToken() + ", tokens()=" + getTokens() + ", getAppKey()=" +
			getAppKey() + ", deviceSerial=" + getDeviceSerial() + ", deviceId=" + getDeviceId() + ", vehicleId=" + getVehicleId() + ", vehicleName()=" +
			getVehicleName() + ", groupId=" + getGroupId() + ", groupName=" + getGroupName() + ", queueName=" + getQueueName() + ", customerId=" +
			getCustomerId() + ", locationTime=" + getLocationTime() + ", messageType()=" + getMessageType() + "]";
	}

}
