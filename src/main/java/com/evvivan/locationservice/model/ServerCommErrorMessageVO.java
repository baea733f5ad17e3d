package com.evvivan.locationservice.model;

import java.util.List;

/**
 * ServerCommErrorMessageVO.java
 *
 * Bean class for server communication failure messages
 *
 */

public class ServerCommErrorMessageVO extends MessageVO
{
	/**
	 * Keep this fixed for the same reason as in other serializable messages: a changed value
	 * rejects previously serialized instances.
	 */
	private static final long	serialVersionUID			= -7565343834239404796L;

	private String				serverCommErrorMessageId;
	private int					packetSequence;
	private String				eventLocationStoreId;
	private int					networkRegFailCount;
	private int					GPRSSupportInfoFailCount;
	private int					GPRSRegFailCount;
	private int					SignalActivationFailCount;
	private int					socketDialFailCount;
	private int					socketShutdownFailCount;
	private int					serverCommAttemptCount;
	/**
	 * Nothing ties this length to serverErrorRecords.size(). Both setters accept any value, so
	 * readers must not assume the two agree. It stays 0 when never set.
	 */
	private int					serverErrorLength;
	private List<ServerErrorRecord>	serverErrorRecords;

	/**
	 * @return the serverCommErrorMessageId
	 */
	public String getServerCommErrorMessageId()
	{
		return serverCommErrorMessageId;
	}

	/**
	 * @param serverCommErrorMessageId
	 *            the serverCommErrorMessageId to set
	 */
	public void setServerCommErrorMessageId(String serverCommErrorMessageId)
	{
		this.serverCommErrorMessageId = serverCommErrorMessageId;
	}

	/**
	 * @return the packetSequence
	 */
	public int getPacketSequence()
	{
		return packetSequence;
	}

	/**
	 * @param packetSequence
	 *            the packetSequence to set
	 */
	public void setPacketSequence(int packetSequence)
	{
		this.packetSequence = packetSequence;
	}

	/**
	 * @return the eventLocationStoreId
	 */
	public String getEventLocationStoreId()
	{
		return eventLocationStoreId;
	}

	/**
	 * @param eventLocationStoreId
	 *            the eventLocationStoreId to set
	 */
	public void setEventLocationStoreId(String eventLocationStoreId)
	{
		this.eventLocationStoreId = eventLocationStoreId;
	}

	/**
	 * @return the networkRegFailCount
	 */
	public int getNetworkRegFailCount()
	{
		return networkRegFailCount;
	}

	/**
	 * @param networkRegFailCount
	 *            the networkRegFailCount to set
	 */
	public void setNetworkRegFailCount(int networkRegFailCount)
	{
		this.networkRegFailCount = networkRegFailCount;
	}

	/**
	 * Returns the GPRSSupportInfoFailCount.
	 *
	 * @return the GPRSSupportInfoFailCount
	 */
	public int getGPRSSupportInfoFailCount()
	{
		return GPRSSupportInfoFailCount;
	}

	/**
	 * Sets the GPRSSupportInfoFailCount.
	 *
	 * @param GPRSSupportInfoFailCount
	 *            the GPRSSupportInfoFailCount to set
	 */
	public void setGPRSSupportInfoFailCount(int GPRSSupportInfoFailCount)
	{
		this.GPRSSupportInfoFailCount = GPRSSupportInfoFailCount;
	}

	/**
	 * @return the gPRSRegFailCount
	 */
	public int getGPRSRegFailCount()
	{
		return GPRSRegFailCount;
	}

	/**
	 * @param gPRSRegFailCount
	 *            the gPRSRegFailCount to set
	 */
	public void setGPRSRegFailCount(int gPRSRegFailCount)
	{
		// The parameter differs from the field only in case, and Java is case-sensitive, so this
		// assigns the field without "this.". Renaming the parameter to GPRSRegFailCount would make
		// this line assign the parameter to itself and leave the field unchanged.
		GPRSRegFailCount = gPRSRegFailCount;
	}

	/**
	 * @return the signalActivationFailCount
	 */
	public int getSignalActivationFailCount()
	{
		return SignalActivationFailCount;
	}

	/**
	 * @param signalActivationFailCount
	 *            the signalActivationFailCount to set
	 */
	public void setSignalActivationFailCount(int signalActivationFailCount)
	{
		// Same case-only difference as setGPRSRegFailCount. Renaming the parameter to
		// SignalActivationFailCount would make this line assign the parameter to itself.
		SignalActivationFailCount = signalActivationFailCount;
	}

	/**
	 * @return the socketDialFailCount
	 */
	public int getSocketDialFailCount()
	{
		return socketDialFailCount;
	}

	/**
	 * @param socketDialFailCount
	 *            the socketDialFailCount to set
	 */
	public void setSocketDialFailCount(int socketDialFailCount)
	{
		this.socketDialFailCount = socketDialFailCount;
	}

	/**
	 * @return the socketShutdownFailCount
	 */
	public int getSocketShutdownFailCount()
	{
		return socketShutdownFailCount;
	}

	/**
	 * @param socketShutdownFailCount
	 *            the socketShutdownFailCount to set
	 */
	public void setSocketShutdownFailCount(int socketShutdownFailCount)
	{
		this.socketShutdownFailCount = socketShutdownFailCount;
	}

	/**
	 * @return the serverCommAttemptCount
	 */
	public int getServerCommAttemptCount()
	{
		return serverCommAttemptCount;
	}

	/**
	 * @param serverCommAttemptCount
	 *            the serverCommAttemptCount to set
	 */
	public void setServerCommAttemptCount(int serverCommAttemptCount)
	{
		this.serverCommAttemptCount = serverCommAttemptCount;
	}

	public int getServerErrorLength()
	{
		return serverErrorLength;
	}

	public void setServerErrorLength(int serverErrorLength)
	{
		this.serverErrorLength = serverErrorLength;
	}

	public List<ServerErrorRecord> getServerErrorRecords()
	{
		return serverErrorRecords;
	}

	/**
	 * Keeps the caller's list reference without copying, so later changes to that list show
	 * through the getter. Null is accepted.
	 */
	public void setServerErrorRecords(List<ServerErrorRecord> serverErrorRecords)
	{
		this.serverErrorRecords = serverErrorRecords;
	}

	@Override
	public String toString()
	{
		// The "locationStoreId" label prints eventLocationStoreId, not the inherited
		// getLocationStoreId(), and no MessageVO fields appear. serverErrorRecords prints through
		// the list's own toString, or as "null" when unset.
		return "ServerCommErrorMessageVO [serverCommErrorMessageId=" + serverCommErrorMessageId + ", packetSequence="
				+ packetSequence + ", locationStoreId=" + eventLocationStoreId + ", networkRegFailCount="
				+ networkRegFailCount + ", GPRSSupportInfoFailCount=" + GPRSSupportInfoFailCount + ", GPRSRegFailCount="
				+ GPRSRegFailCount + ", SignalActivationFailCount=" + SignalActivationFailCount
				+ ", socketDialFailCount=" + socketDialFailCount + ", socketShutdownFailCount="
				+ socketShutdownFailCount + ", serverCommAttemptCount=" + serverCommAttemptCount
				+ ", serverErrorLength=" + serverErrorLength + ", serverErrorRecords=" + serverErrorRecords + "]";
	}
}
