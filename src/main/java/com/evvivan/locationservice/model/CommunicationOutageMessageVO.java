/*
 * Carries one communication-outage report: where and when the outage began, how long it lasted,
 * the reported reason code, minimum, maximum and average RSSI readings and a GPRS flag, on top of
 * the common MessageVO fields. All int fields default to 0 until set.
 */
package com.evvivan.locationservice.model;

import java.sql.Timestamp;

/**
 * VO object for mapping all the properties of Communication Outage Message
 *
 */
public class CommunicationOutageMessageVO extends MessageVO {

	private static final long serialVersionUID = -3371050629511671999L;

	private Location startLocation;
	private Timestamp startTime;
	/**
	 * Primitive int, so an unset duration reads 0, the same as a zero-length outage.
	 */
	private int duration;
	private int eventReason;
	private int maxRSSIValue;
	private int minRSSIValue;
	private int avgRSSIValue;
	private boolean GPRSSupportInfo;

	public Location getStartLocation() {
		return startLocation;
	}

	public void setStartLocation(Location startLocation) {
		this.startLocation = startLocation;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getEventReason() {
		return eventReason;
	}

	public void setEventReason(int eventReason) {
		this.eventReason = eventReason;
	}

	public int getMaxRSSIValue() {
		return maxRSSIValue;
	}

	public void setMaxRSSIValue(int maxRSSIValue) {
		this.maxRSSIValue = maxRSSIValue;
	}

	public int getMinRSSIValue() {
		return minRSSIValue;
	}

	public void setMinRSSIValue(int minRSSIValue) {
		this.minRSSIValue = minRSSIValue;
	}

	public int getAvgRSSIValue() {
		return avgRSSIValue;
	}

	public void setAvgRSSIValue(int avgRSSIValue) {
		this.avgRSSIValue = avgRSSIValue;
	}

	public boolean isGPRSSupportInfo() {
		return GPRSSupportInfo;
	}

	public void setGPRSSupportInfo(boolean gPRSSupportInfo) {
		// The parameter name differs from the field only in letter case, so the bare assignment
		// still reaches the field without needing this.
		GPRSSupportInfo = gPRSSupportInfo;
	}

	@Override
	public String toString() {
		// Prints only the fields declared here, none of the inherited MessageVO values; a null
		// startLocation or startTime prints as "null".
		return "CommunicationOutageMessageVO [startLocation=" + startLocation
				+ ", startTime=" + startTime + ", duration=" + duration
				+ ", eventReason=" + eventReason + ", maxRSSIValue="
				+ maxRSSIValue + ", minRSSIValue=" + minRSSIValue
				+ ", avgRSSIValue=" + avgRSSIValue + ", GPRSSupportInfo="
				+ GPRSSupportInfo + "]";
	}

}
