/*
 * Adds a DTC count and a list of DTCMessageRecord entries to MessageVO.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecord;

import java.util.List;

public class PendingDTCInfoMessageVO extends MessageVO
{
	private static final long serialVersionUID = 8558041328985021406L;

	/**
	 * The count is stored on its own and is never compared with the list's size, so the two can
	 * disagree.
	 */
	private int dtcCount;
	private List<DTCMessageRecord> dtcMessageRecords;

	public int getDtcCount()
	{
		return dtcCount;
	}

	public void setDtcCount(int dtcCount)
	{
		this.dtcCount = dtcCount;
	}

	public List<DTCMessageRecord> getDtcMessageRecords()
	{
		return dtcMessageRecords;
	}

	public void setDtcMessageRecords(List<DTCMessageRecord> dtcMessageRecords)
	{
		this.dtcMessageRecords = dtcMessageRecords;
	}
}
