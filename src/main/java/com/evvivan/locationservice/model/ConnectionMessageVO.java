/*
 * Carries one connection event from a device: the event type, when it happened with its time-zone
 * offset, firmware and config version strings, two flags and an odometer reading. It overrides the
 * inherited firmware, config and odometer accessors so those values live in fields declared here,
 * which toString also prints.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

import java.sql.Timestamp;

/**
 * VO object for Connection messages.
 *
 */
public class ConnectionMessageVO extends MessageVO {

	private static final long serialVersionUID = -904682717114580988L;

	/**
	 * Null until set; toString then prints "null" for it.
	 */
	private Enumerations.ConnectionEventType eventType;
	private Timestamp eventTime;
	/**
	 * Read through getEventTimeZoneOffset and written only through setEventTimeZoneOffet, whose
	 * name is spelled differently.
	 */
	private int eventTimeZoneOffset;
	private String firmwareVersion;
	private String configVersion;
	private boolean vehicleOdometer;
	private boolean keyOnDisconnect;
	private int odometer;

	@Override
	public String toString() {
		// Lists only this class's own fields, so inherited MessageVO values never appear in the
		// text.
		return "ConnectionMessageVO [eventType=" + eventType + ", eventTime="
				+ eventTime + ", eventTimeZoneOffset=" + eventTimeZoneOffset
				+ ", firmwareVersion=" + firmwareVersion + ", configVersion="
				+ configVersion + ", vehicleOdometer=" + vehicleOdometer
				+ ", keyOnDisconnect=" + keyOnDisconnect + ", odometer="
				+ odometer + "]";
	}

	public Enumerations.ConnectionEventType getEventType() {
		return eventType;
	}

	public void setEventType(Enumerations.ConnectionEventType eventType) {
		this.eventType = eventType;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public void setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
	}

	public int getEventTimeZoneOffset() {
		return eventTimeZoneOffset;
	}

	public void setEventTimeZoneOffet(int eventTimeZoneOffet) {
		this.eventTimeZoneOffset = eventTimeZoneOffet;
	}

	/**
	 * Because both the getter and setter are overridden, code calling them through a MessageVO
	 * reference to this object reads and writes this class's own firmwareVersion field.
	 */
	@Override
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	@Override
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	@Override
	public String getConfigVersion() {
		return configVersion;
	}

	@Override
	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}

	public boolean isVehicleOdometer() {
		return vehicleOdometer;
	}

	public void setVehicleOdometer(boolean vehicleOdometer) {
		this.vehicleOdometer = vehicleOdometer;
	}

	public boolean isKeyOnDisconnect() {
		return keyOnDisconnect;
	}

	public void setKeyOnDisconnect(boolean keyOnDisconnect) {
		this.keyOnDisconnect = keyOnDisconnect;
	}

	/**
	 * Overrides the inherited accessor, so the odometer value is kept here and defaults to 0 until
	 * set.
	 */
	@Override
	public int getOdometer() {
		return odometer;
	}

	@Override
	public void setOdometer(int odometer) {
		this.odometer = odometer;
	}

}
