package com.evvivan.locationservice.model;

/**
 * SOSMessageVO.java
 *
 *          class to hold sos message data.
 *
 */

public class SOSMessageVO extends MessageVO
{
	/**
	 * Serialized forms of this class carry this value. Changing it makes instances serialized
	 * under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1734103585123186435L;

	/**
	 * This is a boxed Long, so it stays null until set, and a caller unboxing it into a long gets
	 * a NullPointerException. StringParserMessageVO carries its imeiNumber as a String, so copying
	 * across needs Long.parseLong, which throws NumberFormatException on non-digit text.
	 */
	private Long			imeiNumber;
	private String			deviceType;
	private String			primarySIM;
	private String			secondarySIM;
	/**
	 * Stored as a signed byte, so a packet type above 127 reads back negative: 200 arrives as -56,
	 * and only (packetType & 0xFF) gives 200 again. A comparison against an int constant above 127
	 * never matches the raw value.
	 */
	private byte			packetType;
	/**
	 * The accessors are isLive() and setLive(), so bean-based mappers see a property named "live",
	 * not "isLive". Renaming either accessor changes that property name.
	 */
	private boolean			isLive;
	private char			latDirection;
	private char			lngDirection;
	/**
	 * The primitive numeric fields from here to batteryPercentage default to 0 when never set. A
	 * reading of 0 cannot be told apart from a missing value.
	 */
	private double			speed;
	private double			distanceTravelled;
	private int				cog;
	private int				numberOfVisibleSatellites;

	private int				gsmSignalStrength;
	private double			batteryPercentage;
	/**
	 * The signed-byte range of -128 to 127 applies to this field and to powerSupplyStatus. Mask
	 * with 0xFF to compare them as unsigned codes.
	 */
	private byte			batteryChargingStatus;
	private byte			powerSupplyStatus;
	/**
	 * The four digital input states and the two analog inputs are held as strings exactly as set,
	 * with no parsing or range check here.
	 */
	private String			digitalInput1Status;
	private String			digitalInput2Status;
	private String			digitalInput3Status;
	private String			digitalInput4Status;
	private String			analogInput1;
	private String			analogInput2;

	/**
	 * These are free text. Nothing here limits alertId or alertStatus to a fixed set of values or
	 * checks them for null.
	 */
	private String			alertId;
	private String			alertStatus;

	/**
	 * Returns the imeiNumber.
	 *
	 * @return the imeiNumber
	 */
	public Long getImeiNumber()
	{
		// Returns null when setImeiNumber was never called or was passed null.
		return imeiNumber;
	}

	/**
	 * Sets the imeiNumber.
	 *
	 * @param imeiNumber
	 *            the imeiNumber to set
	 */
	public void setImeiNumber(Long imeiNumber)
	{
		this.imeiNumber = imeiNumber;
	}

	/**
	 * Returns the deviceType.
	 *
	 * @return the deviceType
	 */
	public String getDeviceType()
	{
		return deviceType;
	}

	/**
	 * Sets the deviceType.
	 *
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}

	/**
	 * Returns the packetType.
	 *
	 * @return the packetType
	 */
	public byte getPacketType()
	{
		return packetType;
	}

	/**
	 * Sets the packetType.
	 *
	 * @param packetType
	 *            the packetType to set
	 */
	public void setPacketType(byte packetType)
	{
		this.packetType = packetType;
	}

	/**
	 * Returns the isLive.
	 *
	 * @return the isLive
	 */
	public boolean isLive()
	{
		return isLive;
	}

	/**
	 * Returns the primarySIM.
	 *
	 * @return the primarySIM
	 */
	public String getPrimarySIM()
	{
		return primarySIM;
	}

	/**
	 * Sets the primarySIM.
	 *
	 * @param primarySIM
	 *            the primarySIM to set
	 */
	public void setPrimarySIM(String primarySIM)
	{
		this.primarySIM = primarySIM;
	}

	/**
	 * Returns the secondarySIM.
	 *
	 * @return the secondarySIM
	 */
	public String getSecondarySIM()
	{
		return secondarySIM;
	}

	/**
	 * Sets the secondarySIM.
	 *
	 * @param secondarySIM
	 *            the secondarySIM to set
	 */
	public void setSecondarySIM(String secondarySIM)
	{
		this.secondarySIM = secondarySIM;
	}

	/**
	 * Sets the isLive.
	 *
	 * @param isLive
	 *            the isLive to set
	 */
	public void setLive(boolean isLive)
	{
		this.isLive = isLive;
	}

	/**
	 * Returns the latDirection.
	 *
	 * @return the latDirection
	 */
	public char getLatDirection()
	{
		return latDirection;
	}

	/**
	 * Sets the latDirection.
	 *
	 * @param latDirection
	 *            the latDirection to set
	 */
	public void setLatDirection(char latDirection)
	{
		this.latDirection = latDirection;
	}

	/**
	 * Returns the lngDirection.
	 *
	 * @return the lngDirection
	 */
	public char getLngDirection()
	{
		return lngDirection;
	}

	/**
	 * Sets the lngDirection.
	 *
	 * @param lngDirection
	 *            the lngDirection to set
	 */
	public void setLngDirection(char lngDirection)
	{
		this.lngDirection = lngDirection;
	}

	/**
	 * Returns the speed.
	 *
	 * @return the speed
	 */
	public double getSpeed()
	{
		return speed;
	}

	/**
	 * Sets the speed.
	 *
	 * @param speed
	 *            the speed to set
	 */
	public void setSpeed(double speed)
	{
		this.speed = speed;
	}

	/**
	 * Returns the distanceTravelled.
	 *
	 * @return the distanceTravelled
	 */
	public double getDistanceTravelled()
	{
		return distanceTravelled;
	}

	/**
	 * Sets the distanceTravelled.
	 *
	 * @param distanceTravelled
	 *            the distanceTravelled to set
	 */
	public void setDistanceTravelled(double distanceTravelled)
	{
		this.distanceTravelled = distanceTravelled;
	}

	/**
	 * Returns the cog.
	 *
	 * @return the cog
	 */
	public int getCog()
	{
		return cog;
	}

	/**
	 * Sets the cog.
	 *
	 * @param cog
	 *            the cog to set
	 */
	public void setCog(int cog)
	{
		this.cog = cog;
	}

	/**
	 * Returns the numberOfVisibleSatellites.
	 *
	 * @return the numberOfVisibleSatellites
	 */
	public int getNumberOfVisibleSatellites()
	{
		return numberOfVisibleSatellites;
	}

	/**
	 * Sets the numberOfVisibleSatellites.
	 *
	 * @param numberOfVisibleSatellites
	 *            the numberOfVisibleSatellites to set
	 */
	public void setNumberOfVisibleSatellites(int numberOfVisibleSatellites)
	{
		this.numberOfVisibleSatellites = numberOfVisibleSatellites;
	}

	/**
	 * Returns the gsmSignalStrength.
	 *
	 * @return the gsmSignalStrength
	 */
	public int getGsmSignalStrength()
	{
		return gsmSignalStrength;
	}

	/**
	 * Sets the gsmSignalStrength.
	 *
	 * @param gsmSignalStrength
	 *            the gsmSignalStrength to set
	 */
	public void setGsmSignalStrength(int gsmSignalStrength)
	{
		this.gsmSignalStrength = gsmSignalStrength;
	}

	/**
	 * Returns the batteryPercentage.
	 *
	 * @return the batteryPercentage
	 */
	public double getBatteryPercentage()
	{
		return batteryPercentage;
	}

	/**
	 * Sets the batteryPercentage.
	 *
	 * @param batteryPercentage
	 *            the batteryPercentage to set
	 */
	public void setBatteryPercentage(double batteryPercentage)
	{
		this.batteryPercentage = batteryPercentage;
	}

	/**
	 * Returns the batteryChargingStatus.
	 *
	 * @return the batteryChargingStatus
	 */
	public byte getBatteryChargingStatus()
	{
		return batteryChargingStatus;
	}

	/**
	 * Sets the batteryChargingStatus.
	 *
	 * @param batteryChargingStatus
	 *            the batteryChargingStatus to set
	 */
	public void setBatteryChargingStatus(byte batteryChargingStatus)
	{
		this.batteryChargingStatus = batteryChargingStatus;
	}

	/**
	 * Returns the powerSupplyStatus.
	 *
	 * @return the powerSupplyStatus
	 */
	public byte getPowerSupplyStatus()
	{
		return powerSupplyStatus;
	}

	/**
	 * Sets the powerSupplyStatus.
	 *
	 * @param powerSupplyStatus
	 *            the powerSupplyStatus to set
	 */
	public void setPowerSupplyStatus(byte powerSupplyStatus)
	{
		this.powerSupplyStatus = powerSupplyStatus;
	}

	/**
	 * Returns the digitalInput1Status.
	 *
	 * @return the digitalInput1Status
	 */
	public String getDigitalInput1Status()
	{
		return digitalInput1Status;
	}

	/**
	 * Sets the digitalInput1Status.
	 *
	 * @param digitalInput1Status
	 *            the digitalInput1Status to set
	 */
	public void setDigitalInput1Status(String digitalInput1Status)
	{
		this.digitalInput1Status = digitalInput1Status;
	}

	/**
	 * Returns the digitalInput2Status.
	 *
	 * @return the digitalInput2Status
	 */
	public String getDigitalInput2Status()
	{
		return digitalInput2Status;
	}

	/**
	 * Sets the digitalInput2Status.
	 *
	 * @param digitalInput2Status
	 *            the digitalInput2Status to set
	 */
	public void setDigitalInput2Status(String digitalInput2Status)
	{
		this.digitalInput2Status = digitalInput2Status;
	}

	/**
	 * Returns the digitalInput3Status.
	 *
	 * @return the digitalInput3Status
	 */
	public String getDigitalInput3Status()
	{
		return digitalInput3Status;
	}

	/**
	 * Sets the digitalInput3Status.
	 *
	 * @param digitalInput3Status
	 *            the digitalInput3Status to set
	 */
	public void setDigitalInput3Status(String digitalInput3Status)
	{
		this.digitalInput3Status = digitalInput3Status;
	}

	/**
	 * Returns the digitalInput4Status.
	 *
	 * @return the digitalInput4Status
	 */
	public String getDigitalInput4Status()
	{
		return digitalInput4Status;
	}

	/**
	 * Sets the digitalInput4Status.
	 *
	 * @param digitalInput4Status
	 *            the digitalInput4Status to set
	 */
	public void setDigitalInput4Status(String digitalInput4Status)
	{
		this.digitalInput4Status = digitalInput4Status;
	}

	/**
	 * Returns the analogInput1.
	 *
	 * @return the analogInput1
	 */
	public String getAnalogInput1()
	{
		return analogInput1;
	}

	/**
	 * Sets the analogInput1.
	 *
	 * @param analogInput1
	 *            the analogInput1 to set
	 */
	public void setAnalogInput1(String analogInput1)
	{
		this.analogInput1 = analogInput1;
	}

	/**
	 * Returns the analogInput2.
	 *
	 * @return the analogInput2
	 */
	public String getAnalogInput2()
	{
		return analogInput2;
	}

	/**
	 * Sets the analogInput2.
	 *
	 * @param analogInput2
	 *            the analogInput2 to set
	 */
	public void setAnalogInput2(String analogInput2)
	{
		this.analogInput2 = analogInput2;
	}

	/**
	 * Returns the alertId.
	 *
	 * @return the alertId
	 */
	public String getAlertId()
	{
		return alertId;
	}

	/**
	 * Sets the alertId.
	 *
	 * @param alertId
	 *            the alertId to set
	 */
	public void setAlertId(String alertId)
	{
		this.alertId = alertId;
	}

	/**
	 * Returns the alertStatus.
	 *
	 * @return the alertStatus
	 */
	public String getAlertStatus()
	{
		return alertStatus;
	}

	/**
	 * Sets the alertStatus.
	 *
	 * @param alertStatus
	 *            the alertStatus to set
	 */
	public void setAlertStatus(String alertStatus)
	{
		this.alertStatus = alertStatus;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString()
	{
		// Every inherited getter listed here is called, so removing or renaming one in MessageVO
		// breaks this class, and a getter that throws makes toString throw. Fields added to this
		// class are not picked up automatically and must be appended here by hand.
		return "SOSMessageVO [imeiNumber=" + imeiNumber + ", deviceType=" + deviceType + ", primarySIM=" + primarySIM
				+ ", secondarySIM=" + secondarySIM + ", packetType=" + packetType + ", isLive=" + isLive
				+ ", latDirection=" + latDirection + ", lngDirection=" + lngDirection + ", speed=" + speed
				+ ", distanceTravelled=" + distanceTravelled + ", cog=" + cog + ", numberOfVisibleSatellites="
				+ numberOfVisibleSatellites + ", gsmSignalStrength=" + gsmSignalStrength + ", batteryPercentage="
				+ batteryPercentage + ", batteryChargingStatus=" + batteryChargingStatus + ", powerSupplyStatus="
				+ powerSupplyStatus + ", digitalInput1Status=" + digitalInput1Status + ", digitalInput2Status="
				+ digitalInput2Status + ", digitalInput3Status=" + digitalInput3Status + ", digitalInput4Status="
				+ digitalInput4Status + ", analogInput1=" + analogInput1 + ", analogInput2=" + analogInput2
				+ ", alertId=" + alertId + ", alertStatus=" + alertStatus + ", toString()=" + super.toString()
				+ ", getLocationStoreId()=" + getLocationStoreId() + ", getDeviceSerial()=" + getDeviceSerial()
				+ ", getDeviceId()=" + getDeviceId() + ", getVehicleId()=" + getVehicleId() + ", getVehicleName()="
				+ getVehicleName() + ", getGroupId()=" + getGroupId() + ", getGroupName()=" + getGroupName()
				+ ", getQueueName()=" + getQueueName() + ", getCustomerId()=" + getCustomerId() + ", getLocationTime()="
				+ getLocationTime() + ", getTripNumber()=" + getTripNumber() + ", getLocation()=" + getLocation()
				+ ", getAddress()=" + getAddress() + ", getLocality()=" + getLocality() + ", getCity()=" + getCity()
				+ ", getState()=" + getState() + ", getZipCode()=" + getZipCode() + ", getCountry()=" + getCountry()
				+ ", getOdometer()=" + getOdometer() + ", getTripState()=" + getTripState() + ", getId()=" + getId()
				+ ", getFixQuality()=" + getFixQuality() + ", getPairingId()=" + getPairingId() + ", isTripMessage()="
				+ isTripMessage() + ", isTripStartMessage()=" + isTripStartMessage() + ", isProcessed()="
				+ isProcessed() + ", isConnected()=" + isConnected() + ", isOffsetChanged()=" + isOffsetChanged()
				+ ", getOffset()=" + getOffset() + ", isInsideHOO()=" + isInsideHOO() + ", getProtocolVersionId()="
				+ getProtocolVersionId() + ", isDuplicate()=" + isDuplicate() + ", getVehicleProtocolId()="
				+ getVehicleProtocolId() + ", getUserId()=" + getUserId() + ", getUserName()=" + getUserName()
				+ ", getAssetNo()=" + getAssetNo() + ", isScheduled()=" + isScheduled() + ", hashCode()=" + hashCode()
				+ ", getTopicName()=" + getTopicName() + ", getMessageType()=" + getMessageType()
				+ ", getSerialNumber()=" + getSerialNumber() + "]";
	}

}
