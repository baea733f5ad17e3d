/*
 * Carries one message's worth of position, time, motion, power, GPS, input/output and force
 * readings, plus the counters of a status report, as a mutable bean. Each getter returns its field
 * and each setter stores its argument unchanged, with no checks or conversions. Device serial,
 * latitude and longitude override accessors declared by MessageVO, so code holding a MessageVO
 * reference reads these values from this subclass's fields. No method depends on another, so
 * setters may be called in any order, and a field never set keeps its default. toString joins
 * every instance field into one bracketed line.
 */
package com.evvivan.locationservice.model;

import java.sql.Timestamp;
import java.util.Date;

public class TemplateParserMessageVO extends MessageVO {

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 435621294952896622L;

	/**
	 * Primitive, so an unset event code reads as 0 and cannot be told apart from a real code 0;
	 * the boxed fields below read as null when unset instead.
	 */
	private int eventCode;
	private String deviceSerial;
	/**
	 * Latitude and longitude are not range-checked, so a value such as 200.0 is stored exactly as
	 * given.
	 */
	private Double latitude;
	private Double longitude;
	/**
	 * date and time are held separately, as a java.util.Date and a java.sql.Timestamp; nothing
	 * here combines them or checks that they agree.
	 */
	private Date date;
	private Timestamp time;
	private Double altitude;
	private Double speed;
	private Double direction;
	/**
	 * Boxed, so a report without a satellite count leaves null here, and unboxing it into an int
	 * throws NullPointerException.
	 */
	private Integer satelliteNum;
	private Double hdop;
	private Double batteryVoltage;
	private Double signalStrength;
	private Double powerCycle;
	/**
	 * Like resetMode, a primitive short that reads 0 until set, so 0 also stands for "not
	 * reported".
	 */
	private short gpsStatus;
	private Integer gpsLostLock;
	private Double extADCVoltage;
	private Double backupBatteryVoltage;
	private short resetMode;
	/**
	 * Holds a reference to a Geofence object; toString embeds that object's own toString, or null
	 * when none is set.
	 */
	private Geofence geofenceViolation;
	private String firmware;
	private String profileName;
	private Integer outputStatus;
	private Integer ip2Status;
	private Integer ignitionStatus;
	private Double ignitionWireTime;
	private Double ip2WireTime;
	private Integer acceleration;
	private Integer deceleration;
	private Integer outputOverride;
	/**
	 * The three force axes are independent Doubles; any one can be null while the others hold
	 * values.
	 */
	private Double xforce;
	private Double yforce;
	private Double zforce;
	/**
	 * The setter's parameter is spelled iC3Data, which differs in case from this field, so the
	 * assignment needs no this. prefix; renaming the parameter to match the field would require
	 * adding it.
	 */
	private String IC3Data;
	private Integer msgSeq;

	// Status message report parameters 
	private Integer hoursOff;
	/**
	 * The status-report counters from hoursOff through spamMsg are boxed Integers, so a report
	 * lacking one leaves it null; for example int n = getResetCnt() throws NullPointerException
	 * when resetCnt was never set.
	 */
	private Integer hoursOn;
	private Integer powerUpCnt; // count of power-up instances
	private Integer resetCnt; // count of reset instances
	private Integer gpsLostpc; // count of lost instances of gps
	private Integer gpsLostpc5QF; // count of lost instance of GPS when quality factor < 5
	private Integer gsmLostpc; // count of lost instances of GSM service
	private Integer lowVoltageTime; // low voltage time
	private Integer highVoltageTime; // high voltage time
	private Integer dataBytes; // total data bytes transmitted
	private Integer ackBytes; // total acknowledgments bytes transmitted
	private Integer dataBytesReceived; // bytes received
	private Integer smsSent; // sms sent
	private Integer smsReceived; // sms received
	private Integer spamMsg; // spam messages


	/**
	 * Overrides the MessageVO accessor, so base-class code calling getDeviceSerial() gets this
	 * field, and setDeviceSerial below writes the same field.
	 */
	@Override
	public String getDeviceSerial() {
		return deviceSerial;
	}
	@Override
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
	@Override
	public Double getLatitude() {
		return latitude;
	}
	@Override
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	@Override
	public Double getLongitude() {
		return longitude;
	}
	@Override
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	
	/**
	 * @return the hoursOff
	 */
	public Integer getHoursOff() {
		return hoursOff;
	}
	/**
	 * @param hoursOff the hoursOff to set
	 */
	public void setHoursOff(Integer hoursOff) {
		this.hoursOff = hoursOff;
	}
	/**
	 * @return the hoursOn
	 */
	public Integer getHoursOn() {
		return hoursOn;
	}
	/**
	 * @param hoursOn the hoursOn to set
	 */
	public void setHoursOn(Integer hoursOn) {
		this.hoursOn = hoursOn;
	}
	/**
	 * @return the powerUpCnt
	 */
	public Integer getPowerUpCnt() {
		return powerUpCnt;
	}
	/**
	 * @param powerUpCnt the powerUpCnt to set
	 */
	public void setPowerUpCnt(Integer powerUpCnt) {
		this.powerUpCnt = powerUpCnt;
	}
	/**
	 * @return the resetCnt
	 */
	public Integer getResetCnt() {
		return resetCnt;
	}
	/**
	 * @param resetCnt the resetCnt to set
	 */
	public void setResetCnt(Integer resetCnt) {
		this.resetCnt = resetCnt;
	}
	/**
	 * @return the gpsLostpc
	 */
	public Integer getGpsLostpc() {
		return gpsLostpc;
	}
	/**
	 * @param gpsLostpc the gpsLostpc to set
	 */
	public void setGpsLostpc(Integer gpsLostpc) {
		this.gpsLostpc = gpsLostpc;
	}
	/**
	 * @return the gpsLostpc5QF
	 */
	public Integer getGpsLostpc5QF() {
		return gpsLostpc5QF;
	}
	/**
	 * @param gpsLostpc5qf the gpsLostpc5QF to set
	 */
	public void setGpsLostpc5QF(Integer gpsLostpc5qf) {
		// The lower-case 'qf' in the parameter name keeps it distinct from the field, which is why
		// the assignment has no this. prefix.
		gpsLostpc5QF = gpsLostpc5qf;
	}
	/**
	 * @return the gsmLostpc
	 */
	public Integer getGsmLostpc() {
		return gsmLostpc;
	}
	/**
	 * @param gsmLostpc the gsmLostpc to set
	 */
	public void setGsmLostpc(Integer gsmLostpc) {
		this.gsmLostpc = gsmLostpc;
	}
	/**
	 * @return the lowVoltageTime
	 */
	public Integer getLowVoltageTime() {
		return lowVoltageTime;
	}
	/**
	 * @param lowVoltageTime the lowVoltageTime to set
	 */
	public void setLowVoltageTime(Integer lowVoltageTime) {
		this.lowVoltageTime = lowVoltageTime;
	}
	/**
	 * @return the highVoltageTime
	 */
	public Integer getHighVoltageTime() {
		return highVoltageTime;
	}
	/**
	 * @param highVoltageTime the highVoltageTime to set
	 */
	public void setHighVoltageTime(Integer highVoltageTime) {
		this.highVoltageTime = highVoltageTime;
	}
	/**
	 * @return the dataBytes
	 */
	public Integer getDataBytes() {
		return dataBytes;
	}
	/**
	 * @param dataBytes the dataBytes to set
	 */
	public void setDataBytes(Integer dataBytes) {
		this.dataBytes = dataBytes;
	}
	/**
	 * @return the ackBytes
	 */
	public Integer getAckBytes() {
		return ackBytes;
	}
	/**
	 * @param ackBytes the ackBytes to set
	 */
	public void setAckBytes(Integer ackBytes) {
		this.ackBytes = ackBytes;
	}
	/**
	 * @return the dataBytesReceived
	 */
	public Integer getDataBytesReceived() {
		return dataBytesReceived;
	}
	/**
	 * @param dataBytesReceived the dataBytesReceived to set
	 */
	public void setDataBytesReceived(Integer dataBytesReceived) {
		this.dataBytesReceived = dataBytesReceived;
	}
	/**
	 * @return the smsSent
	 */
	public Integer getSmsSent() {
		return smsSent;
	}
	/**
	 * @param smsSent the smsSent to set
	 */
	public void setSmsSent(Integer smsSent) {
		this.smsSent = smsSent;
	}
	/**
	 * @return the smsReceived
	 */
	public Integer getSmsReceived() {
		return smsReceived;
	}
	/**
	 * @param smsReceived the smsReceived to set
	 */
	public void setSmsReceived(Integer smsReceived) {
		this.smsReceived = smsReceived;
	}
	/**
	 * @return the spamMsg
	 */
	public Integer getSpamMsg() {
		return spamMsg;
	}
	/**
	 * @param spamMsg the spamMsg to set
	 */
	public void setSpamMsg(Integer spamMsg) {
		this.spamMsg = spamMsg;
	}
	/**
	 * Returns 0 for a message whose event code was never set.
	 */
	public int getEventCode() {
		return eventCode;
	}
	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}
	/**
	 * Returns the stored Date object itself rather than a copy, so a caller that mutates it
	 * changes this message's date.
	 */
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
	public Timestamp getTime() {
		return time;
	}
	/**
	 * Keeps the caller's Timestamp reference; later changes to that object are visible through
	 * getTime().
	 */
	public void setTime(Timestamp time) {
		this.time = time;
	}
	public Double getAltitude() {
		return altitude;
	}
	public void setAltitude(Double altitude) {
		this.altitude = altitude;
	}
	public Double getSpeed() {
		return speed;
	}
	public void setSpeed(Double speed) {
		this.speed = speed;
	}
	public Double getDirection() {
		return direction;
	}
	public void setDirection(Double direction) {
		this.direction = direction;
	}
	public Integer getSatelliteNum() {
		return satelliteNum;
	}
	public void setSatelliteNum(Integer satelliteNum) {
		this.satelliteNum = satelliteNum;
	}
	public Double getHdop() {
		return hdop;
	}
	public void setHdop(Double hdop) {
		this.hdop = hdop;
	}
	public Double getBatteryVoltage() {
		return batteryVoltage;
	}
	public void setBatteryVoltage(Double batteryVoltage) {
		this.batteryVoltage = batteryVoltage;
	}
	public Double getSignalStrength() {
		return signalStrength;
	}
	public void setSignalStrength(Double signalStrength) {
		this.signalStrength = signalStrength;
	}
	public Double getPowerCycle() {
		return powerCycle;
	}
	public void setPowerCycle(Double powerCycle) {
		this.powerCycle = powerCycle;
	}
	/**
	 * Returns 0 both when the GPS status was reported as 0 and when it was never set.
	 */
	public short getGpsStatus() {
		return gpsStatus;
	}
	public void setGpsStatus(short gpsStatus) {
		this.gpsStatus = gpsStatus;
	}
	public Integer getGpsLostLock() {
		return gpsLostLock;
	}
	public void setGpsLostLock(Integer gpsLostLock) {
		this.gpsLostLock = gpsLostLock;
	}
	public Double getExtADCVoltage() {
		return extADCVoltage;
	}
	public void setExtADCVoltage(Double extADCVoltage) {
		this.extADCVoltage = extADCVoltage;
	}
	public Double getBackupBatteryVoltage() {
		return backupBatteryVoltage;
	}
	public void setBackupBatteryVoltage(Double backupBatteryVoltage) {
		this.backupBatteryVoltage = backupBatteryVoltage;
	}
	public short getResetMode() {
		return resetMode;
	}
	public void setResetMode(short resetMode) {
		this.resetMode = resetMode;
	}
	/**
	 * Returns the held Geofence reference, or null when no geofence violation was set.
	 */
	public Geofence getGeofenceViolation() {
		return geofenceViolation;
	}
	public void setGeofenceViolation(Geofence geofenceViolation) {
		this.geofenceViolation = geofenceViolation;
	}
	public String getFirmware() {
		return firmware;
	}
	public void setFirmware(String firmware) {
		this.firmware = firmware;
	}
	public String getProfileName() {
		return profileName;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public Integer getOutputStatus() {
		return outputStatus;
	}
	public void setOutputStatus(Integer outputStatus) {
		this.outputStatus = outputStatus;
	}
	public Integer getIp2Status() {
		return ip2Status;
	}
	public void setIp2Status(Integer ip2Status) {
		this.ip2Status = ip2Status;
	}
	public Integer getIgnitionStatus() {
		return ignitionStatus;
	}
	public void setIgnitionStatus(Integer ignitionStatus) {
		this.ignitionStatus = ignitionStatus;
	}
	public Double getIgnitionWireTime() {
		return ignitionWireTime;
	}
	public void setIgnitionWireTime(Double ignitionWireTime) {
		this.ignitionWireTime = ignitionWireTime;
	}
	public Double getIp2WireTime() {
		return ip2WireTime;
	}
	public void setIp2WireTime(Double ip2WireTime) {
		this.ip2WireTime = ip2WireTime;
	}
	public Integer getAcceleration() {
		return acceleration;
	}
	public void setAcceleration(Integer acceleration) {
		this.acceleration = acceleration;
	}
	public Integer getDeceleration() {
		return deceleration;
	}
	public void setDeceleration(Integer deceleration) {
		this.deceleration = deceleration;
	}
	public Integer getOutputOverride() {
		return outputOverride;
	}
	public void setOutputOverride(Integer outputOverride) {
		this.outputOverride = outputOverride;
	}
	public Double getXforce() {
		return xforce;
	}
	public void setXforce(Double xforce) {
		this.xforce = xforce;
	}
	public Double getYforce() {
		return yforce;
	}
	public void setYforce(Double yforce) {
		this.yforce = yforce;
	}
	public Double getZforce() {
		return zforce;
	}
	public void setZforce(Double zforce) {
		this.zforce = zforce;
	}
	public String getIC3Data() {
		return IC3Data;
	}
	public void setIC3Data(String iC3Data) {
		IC3Data = iC3Data;
	}
	public Integer getMsgSeq() {
		return msgSeq;
	}
	public void setMsgSeq(Integer msgSeq) {
		this.msgSeq = msgSeq;
	}
	
	/**
	 * Reads only this class's own fields and does not call super.toString(). Null references print
	 * as null and the two shorts print 0 when unset; for example, a message with only eventCode 5
	 * and deviceSerial A1 set starts "TemplateParserMessageVO [eventCode=5, deviceSerial=A1,
	 * latitude=null".
	 */
	@Override
	public String toString() {
		return "TemplateParserMessageVO [eventCode=" + eventCode
				+ ", deviceSerial=" + deviceSerial + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", date=" + date + ", time="
				+ time + ", altitude=" + altitude + ", speed=" + speed
				+ ", direction=" + direction + ", satelliteNum=" + satelliteNum
				+ ", hdop=" + hdop + ", batteryVoltage=" + batteryVoltage
				+ ", signalStrength=" + signalStrength + ", powerCycle="
				+ powerCycle + ", gpsStatus=" + gpsStatus + ", gpsLostLock="
				+ gpsLostLock + ", extADCVoltage=" + extADCVoltage
				+ ", backupBatteryVoltage=" + backupBatteryVoltage
				+ ", resetMode=" + resetMode + ", geofenceViolation="
				+ geofenceViolation + ", firmware=" + firmware
				+ ", profileName=" + profileName + ", outputStatus="
				+ outputStatus + ", ip2Status=" + ip2Status
				+ ", ignitionStatus=" + ignitionStatus + ", ignitionWireTime="
				+ ignitionWireTime + ", ip2WireTime=" + ip2WireTime
				+ ", acceleration=" + acceleration + ", deceleration="
				+ deceleration + ", outputOverride=" + outputOverride
				+ ", xforce=" + xforce + ", yforce=" + yforce + ", zforce="
				+ zforce + ", IC3Data=" + IC3Data + ", msgSeq=" + msgSeq
				+ ", hoursOff=" + hoursOff + ", hoursOn=" + hoursOn
				+ ", powerUpCnt=" + powerUpCnt + ", resetCnt=" + resetCnt
				+ ", gpsLostpc=" + gpsLostpc + ", gpsLostpc5QF=" + gpsLostpc5QF
				+ ", gsmLostpc=" + gsmLostpc + ", lowVoltageTime="
				+ lowVoltageTime + ", highVoltageTime=" + highVoltageTime
				+ ", dataBytes=" + dataBytes + ", ackBytes=" + ackBytes
				+ ", dataBytesReceived=" + dataBytesReceived + ", smsSent="
				+ smsSent + ", smsReceived=" + smsReceived + ", spamMsg="
				+ spamMsg + "]";
	}
}
