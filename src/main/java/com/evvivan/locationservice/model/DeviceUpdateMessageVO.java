/*
 * Holds a device's identity and software state as five strings: serial number, imei_meid, SIM
 * number, firmware version and configuration version.
 */
package com.evvivan.locationservice.model;

/**
 * Message class for device update message.
 *
 */
public class DeviceUpdateMessageVO extends MessageVO
{

	private static final long serialVersionUID = -1773512836833411893L;

	private String serialNum;
	/**
	 * Backs the overridden getImei_meid and setImei_meid below, so those calls on this class read
	 * and write this field rather than going through the MessageVO versions; the other three
	 * overridden pairs work the same way.
	 */
	private String imei_meid;
	private String simNumber;
	private String firmwareVersion;
	private String configVersion;

	public String getSerialNum()
	{
		return serialNum;
	}

	public void setSerialNum(String serialNum)
	{
		this.serialNum = serialNum;
	}

	@Override
	public String getImei_meid()
	{
		return imei_meid;
	}

	@Override
	public void setImei_meid(String imei_meid)
	{
		this.imei_meid = imei_meid;
	}

	@Override
	public String getSimNumber()
	{
		return simNumber;
	}

	@Override
	public void setSimNumber(String simNumber)
	{
		this.simNumber = simNumber;
	}

	@Override
	public String getFirmwareVersion()
	{
		return firmwareVersion;
	}

	@Override
	public void setFirmwareVersion(String firmwareVersion)
	{
		this.firmwareVersion = firmwareVersion;
	}

	@Override
	public String getConfigVersion()
	{
		return configVersion;
	}

	@Override
	public void setConfigVersion(String configVersion)
	{
		this.configVersion = configVersion;
	}

	@Override
	public String toString()
	{
		// Lists only this class's five fields; inherited MessageVO state does not appear.
		return "DeviceUpdateMessageVO [serialNum=" + serialNum + ", imei_meid=" + imei_meid + ", simNumber=" + simNumber + ", firmwareVersion=" + firmwareVersion + ", configVersion=" + configVersion + "]";
	}

}
