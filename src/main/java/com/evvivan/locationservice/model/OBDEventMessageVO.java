/*
 * Holds one OBD event reading on top of MessageVO: the PID, an event type and count, the data type
 * and size, periodic and scheduled flags, and five optional value slots of different widths. Only
 * toString has logic, and it uses the periodic flag to decide which fields appear.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

public class OBDEventMessageVO extends MessageVO
{
	private static final long serialVersionUID = -6599043248871652403L;

	/**
	 * Primitive fields default to 0 or false, so an unset PID, data type, size or count reads the
	 * same as an explicit zero.
	 */
	private int PID;
	private Enumerations.OBDEventType eventType;
	private short dataType;
	private short dataSize;
	private short eventCount;
	/**
	 * Each value slot is boxed and one size wider than its name: Short for the byte slot, Integer
	 * for short, Long for int. Unsigned readings such as 255 or 65535 therefore fit without going
	 * negative, and unfilled slots stay null.
	 */
	private Short pidValueByte;
	private Integer pidValueShort;
	private Long pidValueInt;
	private Float pidValueFloat;
	private String pidValueString;
	private boolean periodic;
	private boolean scheduled;

	public int getPID()
	{
		return PID;
	}

	public void setPID(int pID)
	{
		PID = pID;
	}

	public Enumerations.OBDEventType getEventType()
	{
		return eventType;
	}

	public void setEventType(Enumerations.OBDEventType eventType)
	{
		this.eventType = eventType;
	}

	public short getDataType()
	{
		return dataType;
	}

	public void setDataType(short dataType)
	{
		this.dataType = dataType;
	}

	public short getDataSize()
	{
		return dataSize;
	}

	public void setDataSize(short dataSize)
	{
		this.dataSize = dataSize;
	}

	public short getEventCount()
	{
		return eventCount;
	}

	public void setEventCount(short eventCount)
	{
		this.eventCount = eventCount;
	}

	public Short getPidValueByte()
	{
		return pidValueByte;
	}

	public void setPidValueByte(Short pidValueByte)
	{
		this.pidValueByte = pidValueByte;
	}

	public Integer getPidValueShort()
	{
		return pidValueShort;
	}

	public void setPidValueShort(Integer pidValueShort)
	{
		this.pidValueShort = pidValueShort;
	}

	public Long getPidValueInt()
	{
		return pidValueInt;
	}

	public void setPidValueInt(Long pidValueInt)
	{
		this.pidValueInt = pidValueInt;
	}

	public Float getPidValueFloat()
	{
		return pidValueFloat;
	}

	public void setPidValueFloat(Float pidValueFloat)
	{
		this.pidValueFloat = pidValueFloat;
	}

	public String getPidValueString()
	{
		return pidValueString;
	}

	public void setPidValueString(String pidValueString)
	{
		this.pidValueString = pidValueString;
	}

	public boolean isPeriodic()
	{
		return periodic;
	}

	public void setPeriodic(boolean periodic)
	{
		this.periodic = periodic;
	}

	/**
	 * Overrides the MessageVO accessor pair and keeps the flag in this class's own scheduled
	 * field.
	 */
	@Override
	public boolean isScheduled()
	{
		return this.scheduled;
	}

	@Override
	public void setScheduled(boolean scheduled)
	{
		this.scheduled = scheduled;
	}

	@Override
	public String toString()
	{
		StringBuilder s = new StringBuilder(super.toString());
		s.append("\n OBDEventMessageVO : \n{");
		s.append("\n\t PID : ").append(PID);
		// Periodic readings skip the event type and count, so when periodic is true the output
		// goes straight from PID to Data Type.
		if (!isPeriodic())
		{
			// Prints the enum ordinal rather than its name, so reordering the OBDEventType
			// constants changes the logged number; a null type prints NOEVENTTYPE.
			s.append("\n\t Event Type : ").append(eventType != null ? eventType.ordinal() : "NOEVENTTYPE");
			s.append("\n\t Event Count : ").append(eventCount);
		}
		s.append("\n\t Data Type : ").append(dataType);
		s.append("\n\t Data Size : ").append(dataSize);
		s.append("\n\t Periodic : ").append(periodic);

		s.append("\n\t PidValueByte : ").append(pidValueByte);
		s.append("\n\t PidValueShort : ").append(pidValueShort);
		s.append("\n\t PidValueInt : ").append(pidValueInt);
		s.append("\n\t PidValueFloat : ").append(pidValueFloat);
		s.append("\n\t PidValueString : ").append(pidValueString);

		s.append("\n\t scheduled : ").append(this.scheduled);

		s.append("\n}");
		return s.toString();
	}
}
