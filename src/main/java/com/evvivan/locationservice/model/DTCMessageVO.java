/*
 * Carries a diagnostic trouble code report as a MessageVO: a MIL status, a code count, the
 * protocol the codes arrived in and the list of code records. equals and hashCode combine the
 * superclass result with all four fields, so two reports match only when the inherited state and
 * these values all agree.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecord;
import com.evvivan.locationservice.utils.Enumerations;

import java.util.List;

public class DTCMessageVO extends MessageVO
{

	private static final long serialVersionUID = 2154902659900567932L;

	private int milStatus;
	/**
	 * Set separately from dtcMessageRecords; nothing here keeps it equal to that list's size.
	 */
	private int dtcCount;

	private Enumerations.DTCMessageProtocol dtcMessageType;
	
	private List<DTCMessageRecord> dtcMessageRecords;

	public int getMilStatus()
	{
		return milStatus;
	}

	public void setMilStatus(int milStatus)
	{
		this.milStatus = milStatus;
	}

	public int getDtcCount()
	{
		return dtcCount;
	}

	public void setDtcCount(int dtcCount)
	{
		this.dtcCount = dtcCount;
	}

	public Enumerations.DTCMessageProtocol getDtcMessageType()
	{
		return dtcMessageType;
	}

	public void setDtcMessageType(Enumerations.DTCMessageProtocol dtcMessageType)
	{
		this.dtcMessageType = dtcMessageType;
	}

	/**
	 * @return the dtcMessageRecords
	 */
	public List<DTCMessageRecord> getDtcMessageRecords()
	{
		return dtcMessageRecords;
	}

	/**
	 * @param dtcMessageRecords the dtcMessageRecords to set
	 */
	public void setDtcMessageRecords(List<DTCMessageRecord> dtcMessageRecords)
	{
		// Stores the caller's list itself, so later changes to that list show up here and change
		// equals and hashCode.
		this.dtcMessageRecords = dtcMessageRecords;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Starts from the superclass hash and folds in each field with 31; for a superclass hash
		// of 0, dtcCount 2, null list and type, and milStatus 1 the steps give 2, 62, 1922, then
		// 59583.
		int result = super.hashCode();
		result = prime * result + dtcCount;
		result = prime * result + ((dtcMessageRecords == null) ? 0 : dtcMessageRecords.hashCode());
		result = prime * result + ((dtcMessageType == null) ? 0 : dtcMessageType.hashCode());
		result = prime * result + milStatus;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(!super.equals(obj))
		{
			return false;
		}
		// Compares exact runtime classes, so a subclass instance never equals a DTCMessageVO even
		// when super.equals accepts it.
		if(getClass() != obj.getClass())
		{
			return false;
		}
		DTCMessageVO other = (DTCMessageVO)obj;
		if(dtcCount != other.dtcCount)
		{
			return false;
		}
		if(dtcMessageRecords == null)
		{
			if(other.dtcMessageRecords != null)
			{
				return false;
			}
		}
		else if(!dtcMessageRecords.equals(other.dtcMessageRecords))
		{
			return false;
		}
		if(dtcMessageType != other.dtcMessageType)
		{
			return false;
		}
		if(milStatus != other.milStatus)
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "DTCMessageVO [milStatus=" + milStatus + ", dtcCount=" + dtcCount + ", dtcMessageType=" + dtcMessageType + ", dtcMessageRecords=" + dtcMessageRecords + "]";
	}
	
	
}
