package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Entity extending the base MessageVO for Calamp. This entity corresponds to the ID report message sent by Calamp
 * 
 */
public class IDReportMessageVO extends MessageVO {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long	serialVersionUID	= 8531972423868710494L;

	/**
	 * The short fields below default to 0 when never set, so 0 cannot be told from an unset value.
	 */
	private short				scriptVersion;

	private short				cfgVersion;

	/**
	 * A String here, while AcknowledgeMessageVO holds appVersion as an int.
	 */
	private String				appVersion;

	private short				vehicleClass;

	private short				otaUpdateStatus;

	private short				gpsAnteenaStatus;

	private short				gpsReceiverSelfTest;

	private short				gpsReceiverTracking;

	private short				modemSelected;

	private short				applicationId;

	private short				mobileIdType;

	/**
	 * Query Id
	 */
	private Integer				queryId;

	/**
	 * Electronic serial number i.e ESN
	 */
	private String				electronicSerialNumber;

	/**
	 * IMEI
	 */
	private String				imei;

	/**
	 * IMSI
	 */
	private String				imsi;

	/**
	 * Phone number
	 */
	private String				phoneNumber;

	/**
	 * ICC id
	 */
	private String				icc_id;

	/**
	 * Extension string
	 */
	private String				extentionString;

	/**
	 * Common Status
	 */
	private byte				commonStatus;

	/**
	 * @return the commonStatus
	 */
	public byte getCommonStatus() {
		// A signed byte: a raw 0x80 reads back as -128; mask with 0xFF to get 128.
		return this.commonStatus;
	}

	/**
	 * @param commonStatus
	 *            the commonStatus to set
	 */
	public void setCommonStatus(byte commonStatus) {
		this.commonStatus = commonStatus;
	}

	/**
	 * @return the scriptVersion
	 */
	public short getScriptVersion() {
		return this.scriptVersion;
	}

	/**
	 * @param scriptVersion
	 *            the scriptVersion to set
	 */
	public void setScriptVersion(short scriptVersion) {
		this.scriptVersion = scriptVersion;
	}

	/**
	 * @return the cfgVersion
	 */
	public short getCfgVersion() {
		return this.cfgVersion;
	}

	/**
	 * @param cfgVersion
	 *            the cfgVersion to set
	 */
	public void setCfgVersion(short cfgVersion) {
		this.cfgVersion = cfgVersion;
	}

	/**
	 * @return the appVersion
	 */
	public String getAppVersion() {
		return this.appVersion;
	}

	/**
	 * @param appVersion
	 *            the appVersion to set
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * @return the vehicleClass
	 */
	public short getVehicleClass() {
		return this.vehicleClass;
	}

	/**
	 * @param vehicleClass
	 *            the vehicleClass to set
	 */
	public void setVehicleClass(short vehicleClass) {
		this.vehicleClass = vehicleClass;
	}

	/**
	 * @return the otaUpdateStatus
	 */
	public short getOtaUpdateStatus() {
		return this.otaUpdateStatus;
	}

	/**
	 * @param otaUpdateStatus
	 *            the otaUpdateStatus to set
	 */
	public void setOtaUpdateStatus(short otaUpdateStatus) {
		this.otaUpdateStatus = otaUpdateStatus;
	}

	/**
	 * @return the gpsAnteenaStatus
	 */
	public short getGpsAnteenaStatus() {
		return this.gpsAnteenaStatus;
	}

	/**
	 * @param gpsAnteenaStatus
	 *            the gpsAnteenaStatus to set
	 */
	public void setGpsAnteenaStatus(short gpsAnteenaStatus) {
		this.gpsAnteenaStatus = gpsAnteenaStatus;
	}

	/**
	 * @return the gpsReceiverSelfTest
	 */
	public short getGpsReceiverSelfTest() {
		return this.gpsReceiverSelfTest;
	}

	/**
	 * @param gpsReceiverSelfTest
	 *            the gpsReceiverSelfTest to set
	 */
	public void setGpsReceiverSelfTest(short gpsReceiverSelfTest) {
		this.gpsReceiverSelfTest = gpsReceiverSelfTest;
	}

	/**
	 * @return the gpsReceiverTracking
	 */
	public short getGpsReceiverTracking() {
		return this.gpsReceiverTracking;
	}

	/**
	 * @param gpsReceiverTracking
	 *            the gpsReceiverTracking to set
	 */
	public void setGpsReceiverTracking(short gpsReceiverTracking) {
		this.gpsReceiverTracking = gpsReceiverTracking;
	}

	/**
	 * @return the modemSelected
	 */
	public short getModemSelected() {
		return this.modemSelected;
	}

	/**
	 * @param modemSelected
	 *            the modemSelected to set
	 */
	public void setModemSelected(short modemSelected) {
		this.modemSelected = modemSelected;
	}

	/**
	 * @return the applicationId
	 */
	public short getApplicationId() {
		return this.applicationId;
	}

	/**
	 * @param applicationId
	 *            the applicationId to set
	 */
	public void setApplicationId(short applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the mobileIdType
	 */
	public short getMobileIdType() {
		return this.mobileIdType;
	}

	/**
	 * @param mobileIdType
	 *            the mobileIdType to set
	 */
	public void setMobileIdType(short mobileIdType) {
		this.mobileIdType = mobileIdType;
	}

	/**
	 * @return the queryId
	 */
	public Integer getQueryId() {
		// Boxed, so null until set.
		return this.queryId;
	}

	/**
	 * @param queryId
	 *            the queryId to set
	 */
	public void setQueryId(Integer queryId) {
		this.queryId = queryId;
	}

	/**
	 * @return the electronicSerialNumber
	 */
	public String getElectronicSerialNumber() {
		return this.electronicSerialNumber;
	}

	/**
	 * @param electronicSerialNumber
	 *            the electronicSerialNumber to set
	 */
	public void setElectronicSerialNumber(String electronicSerialNumber) {
		this.electronicSerialNumber = electronicSerialNumber;
	}

	/**
	 * @return the imei
	 */
	public String getImei() {
		return this.imei;
	}

	/**
	 * @param imei
	 *            the imei to set
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * @return the imsi
	 */
	public String getImsi() {
		return this.imsi;
	}

	/**
	 * @param imsi
	 *            the imsi to set
	 */
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	/**
	 * @return the phoneNumber
	 */
	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	/**
	 * @param phoneNumber
	 *            the phoneNumber to set
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * @return the icc_id
	 */
	public String getIcc_id() {
		// The underscore carries into the bean property name "icc_id" that introspection-based
		// tools such as Jackson derive from this getter; renaming the getter renames that
		// property.
		return this.icc_id;
	}

	/**
	 * @param icc_id
	 *            the icc_id to set
	 */
	public void setIcc_id(String icc_id) {
		this.icc_id = icc_id;
	}

	/**
	 * @return the extentionString
	 */
	public String getExtentionString() {
		return this.extentionString;
	}

	/**
	 * @param extentionString
	 *            the extentionString to set
	 */
	public void setExtentionString(String extentionString) {
		this.extentionString = extentionString;
	}

	@Override
	public String toString() {
		// The output includes the IMEI, IMSI, phone number and ICC id in full, so logging this
		// object writes those identifiers to the log. Only fields declared here are listed, not
		// MessageVO's.
		return "IDReportMessageVO [scriptVersion=" + this.scriptVersion + ", cfgVersion=" + this.cfgVersion +
				", appVersion=" + this.appVersion + ", vehicleClass=" + this.vehicleClass + ", otaUpdateStatus=" +
				this.otaUpdateStatus + ", gpsAnteenaStatus=" + this.gpsAnteenaStatus + ", gpsReceiverSelfTest=" +
				this.gpsReceiverSelfTest + ", gpsReceiverTracking=" + this.gpsReceiverTracking + ", modemSelected=" +
				this.modemSelected + ", applicationId=" + this.applicationId + ", mobileIdType=" + this.mobileIdType +
				", queryId=" + this.queryId + ", electronicSerialNumber=" + this.electronicSerialNumber + ", imei=" +
				this.imei + ", imsi=" + this.imsi + ", phoneNumber=" + this.phoneNumber + ", icc_id=" + this.icc_id +
				", extentionString=" + this.extentionString + ", commonStatus=" + this.commonStatus + "]";
	}

}
