/*
 * Carries a device fault report as a MessageVO: four integer fault codes and a list of
 * DTCMessageRecord entries with the fault details. It defines no equals or hashCode of its own, so
 * comparison is whatever MessageVO provides and does not look at these fields.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecord;

import java.util.List;

public class DeviceHealthEventMessageVO extends MessageVO
{

	private static final long serialVersionUID = -6657256761181534342L;
	
	private int faultId;
	private int faultGroup;
	private int faultRecoveryAction;
	private int faultType;
	
	private List<DTCMessageRecord> faultInformation;

	@Override
	public String toString()
	{
		// Prints only this class's fields; the inherited MessageVO state is left out.
		return "DeviceHealthEventMessageVO [faultId=" + faultId + ", faultGroup=" + faultGroup + ", faultRecoveryAction=" + faultRecoveryAction + ", faultType=" + faultType + ", faultInformation=" + faultInformation + "]";
	}

	public int getFaultId()
	{
		return faultId;
	}

	public void setFaultId(int faultId)
	{
		this.faultId = faultId;
	}

	public int getFaultGroup()
	{
		return faultGroup;
	}

	public void setFaultGroup(int faultGroup)
	{
		this.faultGroup = faultGroup;
	}

	public int getFaultRecoveryAction()
	{
		return faultRecoveryAction;
	}

	public void setFaultRecoveryAction(int faultRecoveryAction)
	{
		this.faultRecoveryAction = faultRecoveryAction;
	}

	public int getFaultType()
	{
		return faultType;
	}

	public void setFaultType(int faultType)
	{
		this.faultType = faultType;
	}

	public List<DTCMessageRecord> getFaultInformation()
	{
		return faultInformation;
	}

	public void setFaultInformation(List<DTCMessageRecord> faultInformation)
	{
		// Keeps the caller's list reference as given; null is accepted and prints as null in
		// toString.
		this.faultInformation = faultInformation;
	}
	
}
