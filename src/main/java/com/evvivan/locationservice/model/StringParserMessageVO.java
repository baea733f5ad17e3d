package com.evvivan.locationservice.model;

import com.evvivan.jms.model.JMSMessageBean;

/**
 *
 * <p>Class represents the common JMS payload for device messages sent in string format.</p>
 *
 */

public class StringParserMessageVO extends JMSMessageBean
{
	private static final long serialVersionUID = 891043163343600113L;

	private boolean latestFirmware;
	private String messageBody;
	/**
	 * Both serialNumber accessors override JMSMessageBean and use this field. Change them as a
	 * pair so that a value set through this class reads back from the same place.
	 */
	private String serialNumber;
	private int deviceTypeId;
	private String imeiNumber;
	private String headerIndicator;

	public int getDeviceTypeId()
	{
		return deviceTypeId;
	}

	public void setDeviceTypeId(int deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
	}

	/**
	 * Stays false until set, so a message that never had this set reads as not being on the latest
	 * firmware.
	 */
	public boolean isLatestFirmware() {
		return latestFirmware;
	}

	public void setLatestFirmware(boolean latestFirmware) {
		this.latestFirmware = latestFirmware;
	}

	/**
	 * Returns the serialNumber.
	 *
	 * @return the serialNumber
	 */
	@Override
	public String getSerialNumber()
	{
		return serialNumber;
	}

	/**
	 * Sets the serialNumber.
	 *
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	@Override
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	/**
	 * Returns the imeiNumber.
	 *
	 * @return the imeiNumber
	 */
	public String getImeiNumber()
	{
		return imeiNumber;
	}

	/**
	 * Sets the imeiNumber.
	 *
	 * @param imeiNumber
	 *            the imeiNumber to set
	 */
	public void setImeiNumber(String imeiNumber)
	{
		this.imeiNumber = imeiNumber;
	}

	/**
	 * Returns the messageBody.
	 *
	 * @return the messageBody
	 */
	public String getMessageBody()
	{
		return messageBody;
	}

	/**
	 * Sets the messageBody.
	 *
	 * @param messageBody
	 *            the messageBody to set
	 */
	public void setMessageBody(String messageBody)
	{
		this.messageBody = messageBody;
	}

	public String getHeaderIndicator()
	{
		return headerIndicator;
	}

	public void setHeaderIndicator(String headerIndicator)
	{
		this.headerIndicator = headerIndicator;
	}

	@Override
	public String toString()
	{
		StringBuilder s = new StringBuilder();

		s.append("\n StringParserMessageVO :\n{");
		s.append("\n\t latestFirmware :").append(latestFirmware);
		s.append("\n\t serialNumber :").append(serialNumber);
		// The imeiNumber and headerIndicator lines are left out when null. The serialNumber and
		// messageBody lines are always written, showing "null" when unset.
		if(imeiNumber != null) {
			s.append("\n\t imeiNumber :").append(imeiNumber);
		}
		if(headerIndicator != null)
		{
			s.append("\n\t headerIndicator :").append(headerIndicator);
		}
		s.append("\n\t messageBody :").append(messageBody);

		return s.toString();
	}
}
