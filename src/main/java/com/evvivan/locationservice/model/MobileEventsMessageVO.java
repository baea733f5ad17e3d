/*
 * Extends MessageVO with the end side of a mobile event: an event type id and its enum kind, an
 * end Location with address parts, an end time, start and end speeds and a parent event type id.
 * It is a plain mutable bean with no validation and no derived values. Every setter stores its
 * argument as given, and every getter returns the stored reference.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

public class MobileEventsMessageVO extends MessageVO {
	private static final long serialVersionUID = 7896023967330618844L;

	/**
	 * The boxed Integer fields stay null until set, so an unset type id or speed can be told apart
	 * from zero.
	 */
	private Integer mobileEventTypeId;
	/**
	 * The enum kind is held alongside the numeric mobileEventTypeId, and setting one does not
	 * update the other, so nothing here keeps the two consistent.
	 */
	private Enumerations.MobileEventMessageType mobileEventMessageType;
	private Location endLocation; // lat/long
	private String endAddress;
	private String endLocality;
	private String endCity;
	private String endState;
	private String endZipCode;
	private String endCountry;
	/**
	 * getEndTime hands back this same Timestamp object, so a caller who mutates it also changes
	 * this message.
	 */
	private java.sql.Timestamp endTime;
	private Integer startEventSpeed;
	private Integer endEventSpeed;
	private Integer parentEventTypeId;

	public Integer getMobileEventTypeId() {
		return mobileEventTypeId;
	}

	public void setMobileEventTypeId(Integer mobileEventTypeId) {
		this.mobileEventTypeId = mobileEventTypeId;
	}

	public Enumerations.MobileEventMessageType getMobileEventMessageType() {
		return mobileEventMessageType;
	}

	public void setMobileEventMessageType(Enumerations.MobileEventMessageType mobileEventMessageType) {
		this.mobileEventMessageType = mobileEventMessageType;
	}

	public Location getEndLocation() {
		return endLocation;
	}

	public void setEndLocation(Location endLocation) {
		this.endLocation = endLocation;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public java.sql.Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(java.sql.Timestamp endTime) {
		this.endTime = endTime;
	}

	public String getEndLocality() {
		return endLocality;
	}

	public void setEndLocality(String endLocality) {
		this.endLocality = endLocality;
	}

	public String getEndCity() {
		return endCity;
	}

	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	public String getEndState() {
		return endState;
	}

	public void setEndState(String endState) {
		this.endState = endState;
	}

	public String getEndZipCode() {
		return endZipCode;
	}

	public void setEndZipCode(String endZipCode) {
		this.endZipCode = endZipCode;
	}

	public String getEndCountry() {
		return endCountry;
	}

	public void setEndCountry(String endCountry) {
		this.endCountry = endCountry;
	}

	public Integer getParentEventTypeId() {
		return parentEventTypeId;
	}

	public void setParentEventTypeId(Integer parentEventTypeId) {
		this.parentEventTypeId = parentEventTypeId;
	}

	public Integer getStartEventSpeed()
	{
		return startEventSpeed;
	}

	public void setStartEventSpeed(Integer startEventSpeed)
	{
		this.startEventSpeed = startEventSpeed;
	}

	public Integer getEndEventSpeed()
	{
		return endEventSpeed;
	}

	public void setEndEventSpeed(Integer endEventSpeed)
	{
		this.endEventSpeed = endEventSpeed;
	}

	/**
	 * Lists only this class's own fields and does not call super.toString(), so MessageVO state is
	 * missing from the output; unset fields print as null.
	 */
	@Override
	public String toString() {
		return "MobileEventsMessageVO [mobileEventTypeId=" + mobileEventTypeId + ", mobileEventMessageType=" + mobileEventMessageType + ", endLocation=" + this.endLocation + ", endAddress=" + this.endAddress
				+ ", endLocality=" + endLocality + ", endCity=" + endCity + ", endState=" + endState + ", endZipCode="
				+ endZipCode + ", endCountry=" + endCountry + ", endTime=" + endTime + ", startEventSpeed=" + startEventSpeed
				+ ", endEventSpeed=" + endEventSpeed + ", parentEventTypeId=" + parentEventTypeId + "]";
	}
}
