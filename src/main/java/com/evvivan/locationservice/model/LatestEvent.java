/*
 * Holds a single position fix with its time, event type, storage id and the bounds of the last
 * trip. It is built either through a constructor or field by field through the setters. The class
 * defines no equals or hashCode, so two instances compare by identity even when every field
 * matches. Its toString prints all seven fields.
 */
package com.evvivan.locationservice.model;

import java.sql.Timestamp;

public class LatestEvent {
    /**
     * Primitive coordinates, so an unset value reads as 0.0 rather than null, unlike the boxed
     * latitude and longitude on MessageVO.
     */
    private double latitude;
    private double longitude;
    private Timestamp time;
    private String eventType;
    private String locationStoreId;
    private Timestamp lastTripStartTime;
    private Timestamp lastTripEndTime;
    
    /**
     * Leaves every field at its default, 0.0 for the coordinates and null for the timestamps and
     * strings, to be filled later through the setters.
     */
    public LatestEvent() {
    }

    /**
     * @param latitude
     * @param longitude
     * @param time
     * @param eventType
     * @param locationStoreId
     */
    public LatestEvent(double latitude, double longitude, Timestamp time, String eventType, String locationStoreId) {
        // Fills the five event fields and leaves lastTripStartTime and lastTripEndTime null; use
        // the seven-argument constructor when those times are known.
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.eventType = eventType;
        this.locationStoreId = locationStoreId;
    }

    
    /**
     * Sets every field. The timestamps are stored as the given references, so later changes to
     * those Timestamp objects also show through this event.
     */
    public LatestEvent(double latitude, double longitude, Timestamp time, String eventType, String locationStoreId, Timestamp lastTripStartTime, Timestamp lastTripEndTime) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.eventType = eventType;
        this.locationStoreId = locationStoreId;
        this.lastTripStartTime = lastTripStartTime;
        this.lastTripEndTime = lastTripEndTime;
    }

    /**
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }
    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }
    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    /**
     * @return the time
     */
    public Timestamp getTime() {
        return time;
    }
    /**
     * @param time the time to set
     */
    public void setTime(Timestamp time) {
        this.time = time;
    }
    /**
     * @return the eventType
     */
    public String getEventType() {
        return eventType;
    }
    /**
     * @param eventType the eventType to set
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * @return the locationStoreId
     */
    public String getLocationStoreId() {
        return locationStoreId;
    }

    /**
     * @param locationStoreId the locationStoreId to set
     */
    public void setLocationStoreId(String locationStoreId) {
        this.locationStoreId = locationStoreId;
    }

    
    public Timestamp getLastTripStartTime() {
		return lastTripStartTime;
	}

	public void setLastTripStartTime(Timestamp lastTripStartTime) {
		this.lastTripStartTime = lastTripStartTime;
	}

	public Timestamp getLastTripEndTime() {
		return lastTripEndTime;
	}

	public void setLastTripEndTime(Timestamp lastTripEndTime) {
		this.lastTripEndTime = lastTripEndTime;
	}

	/**
	 * Null fields print as the word null, so a missing trip time appears as lastTripEndTime=null.
	 */
	@Override
    public String toString() {
        return "LatestEvent [latitude=" + latitude + ", longitude=" + longitude + ", time=" + time + ", eventType=" + eventType + ", locationStoreId="
                + locationStoreId + ", lastTripStartTime="+lastTripStartTime + ", lastTripEndTime="+lastTripEndTime +"]";
    }

}
