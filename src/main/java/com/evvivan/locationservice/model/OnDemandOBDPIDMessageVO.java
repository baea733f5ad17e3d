/*
 * Carries an on-demand OBD PID result on top of MessageVO: a mode, a trigger type, data validity,
 * a PCM id, a sequence id, a map of values, and a DTC count with its list. It only stores what its
 * setters are given and derives nothing.
 */
package com.evvivan.locationservice.model;

import java.util.List;
import java.util.Map;

public class OnDemandOBDPIDMessageVO extends MessageVO
{
	private static final long serialVersionUID = -5767262278669094476L;

	private int modeId;
	private int triggerType;
	private int dataValidity;
	private String pcmId;
	private int sequenceId;
	/**
	 * Each Integer key maps to a list of untyped values. The setter keeps the caller's map object,
	 * so later changes to that map show up here.
	 */
	private Map<Integer, List<Object>> pidValueMap;// Map created for list of pidValue recieved
	/**
	 * dtcCount is set on its own and is never checked against the size of dtcList.
	 */
	private int dtcCount;
	List<String> dtcList;

	public int getModeId()
	{
		return modeId;
	}

	public void setModeId(int modeId)
	{
		this.modeId = modeId;
	}

	public int getTriggerType()
	{
		return triggerType;
	}

	public void setTriggerType(int triggerType)
	{
		this.triggerType = triggerType;
	}

	public int getDataValidity()
	{
		return dataValidity;
	}

	public void setDataValidity(int dataValidity)
	{
		this.dataValidity = dataValidity;
	}

	public int getSequenceId()
	{
		return sequenceId;
	}

	public void setSequenceId(int sequenceId)
	{
		this.sequenceId = sequenceId;
	}

	public String getPcmId()
	{
		return pcmId;
	}

	public void setPcmId(String pcmId)
	{
		this.pcmId = pcmId;
	}

	public Map<Integer, List<Object>> getPidValueMap()
	{
		return this.pidValueMap;
	}

	public void setPidValueMap(Map<Integer, List<Object>> pidValue)
	{
		this.pidValueMap = pidValue;
	}

	public int getDtcCount()
	{
		return dtcCount;
	}

	public void setDtcCount(int dtcCount)
	{
		this.dtcCount = dtcCount;
	}

	public List<String> getDtcList()
	{
		return dtcList;
	}

	public void setDtcList(List<String> dtcList)
	{
		this.dtcList = dtcList;
	}
}
