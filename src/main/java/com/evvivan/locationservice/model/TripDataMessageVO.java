/*
 * Adds trip fields to MessageVO: trip id bytes, start and end timestamps, stop time, an overnight
 * flag, a trackee id, a queue name and an offset, each set and read with no checks. Offset and
 * queue name override MessageVO accessors, so base-class callers read the values stored here.
 * toString lists the fields, printing the trip id byte by byte.
 */
package com.evvivan.locationservice.model;

import java.sql.Timestamp;
import java.util.Arrays;

public class TripDataMessageVO extends MessageVO
{
	private static final long serialVersionUID = 1677003906743794000L;
	private long stopTime;
	/**
	 * Because its getter is isOvernight() and its setter is setOvernight(), bean tools see a
	 * property named overnight, not isOvernight.
	 */
	private boolean isOvernight;
	private String trackeeId;
	private String queueName;
	/**
	 * setTripId keeps the caller's array and getTripId returns that same array, so changing its
	 * bytes afterwards changes this message's trip id.
	 */
	private byte[] tripId;
	private Timestamp tripStartTime;
	private Timestamp tripEndTime;
	private int offset;


	public byte[] getTripId()
	{
		return tripId;
	}


	public void setTripId(byte[] tripId)
	{
		this.tripId = tripId;
	}


	public Timestamp getTripStartTime()
	{
		return tripStartTime;
	}


	public void setTripStartTime(Timestamp tripStartTime)
	{
		this.tripStartTime = tripStartTime;
	}


	public Timestamp getTripEndTime()
	{
		return tripEndTime;
	}


	public void setTripEndTime(Timestamp tripEndTime)
	{
		this.tripEndTime = tripEndTime;
	}


	@Override
	public int getOffset()
	{
		return offset;
	}


	@Override
	public void setOffset(int offset)
	{
		this.offset = offset;
	}	


	/**
	 * @return stopTime
	 */
	public long getStopTime()
	{
		return stopTime;
	}

	/**
	 * @param stopTime the stopTime to set
	 */
	public void setStopTime(long stopTime)
	{
		this.stopTime = stopTime;
	}

	/**
	 * @return the isOvernight
	 */
	public boolean isOvernight()
	{
		return isOvernight;
	}

	/**
	 * @param isOvernight the isOvernight to set
	 */
	public void setOvernight(boolean isOvernight)
	{
		this.isOvernight = isOvernight;
	}
	
	/**
	 * @return the trackeeId
	 */
	public String getTrackeeId()
	{
		return trackeeId;
	}

	/**
	 * @param trackeeId the trackeeId to set
	 */
	public void setTrackeeId(String trackeeId)
	{
		this.trackeeId = trackeeId;
	}
	
	/**
	 * @return the queueName
	 */
	@Override
	public String getQueueName()
	{
		return queueName;
	}


	/**
	 * @param queueName the queueName to set
	 */
	@Override
	public void setQueueName(String queueName)
	{
		this.queueName = queueName;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("TripDataMessageVO [stopTime=");
		stringBuilder.append(stopTime);
		stringBuilder.append(", trackeeId=");
		stringBuilder.append(trackeeId);
		stringBuilder.append(", queueName=");
		stringBuilder.append(queueName);
		stringBuilder.append(", tripId=");
		// Arrays.toString prints the contents; for example bytes {1, 2} give [1, 2] and a null
		// array gives null, whereas appending the array directly would print only a type-and-hash
		// string.
		stringBuilder.append(Arrays.toString(tripId));
		stringBuilder.append(", tripStartTime=");
		stringBuilder.append(tripStartTime);
		stringBuilder.append(", tripEndTime=");
		stringBuilder.append(tripEndTime);
		stringBuilder.append(", offset=");
		stringBuilder.append(offset);
		stringBuilder.append(", stopTime=");
		stringBuilder.append(stopTime);
		stringBuilder.append(", isOvernight=");
		stringBuilder.append(isOvernight);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}


}
