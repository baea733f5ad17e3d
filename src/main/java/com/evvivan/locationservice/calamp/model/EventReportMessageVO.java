package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;
import com.evvivan.locationservice.utils.Enumerations;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Entity extending the base MessageVO for Calamp. This entity corresponds to the event reports sent by the Calamp unit.
 * 
 */
public class EventReportMessageVO extends MessageVO {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize; each
	 * subclass carries its own value.
	 */
	private static final long	serialVersionUID		= 406498485787524886L;

	/**
	 * Regular update, fixed update, distance update, or min update.
	 */
	private Integer				updateTime;

	/**
	 * UTC Time, seconds since 01 January 1970 (in seconds)
	 */
	private Integer				timeOfFix;

	/**
	 * Latitude * 10^7 (Positive = North)
	 */
	private Double				latitude;

	/**
	 * Longitude * 10^7 (Positive = East)
	 */
	private Double				longitude;

	/**
	 * Altitude above sea level (in meters)
	 */
	private Double				altitude;

	/**
	 * Speed over ground (Km/hr)
	 */
	private Double				speed;

	/**
	 * Course over ground, 0 is North
	 */
	private Integer				heading;

	/**
	 * Satellites
	 */
	private Integer				satellites;

	/**
	 * These fields are used to get the fixStatus of the GPS.
	 * 
	 */
	private short				fixStatusPredict;

	/**
	 * The fix-status flags are primitive shorts, so one never set reads 0 and cannot be told from
	 * a cleared flag.
	 */
	private short				fixStatusCorrected;

	private short				fixStatuslastKnown;

	private short				invalidFix;

	private short				dimentionFix;

	private short				fixStatusHistoric;

	/**
	 * Carrier Id
	 */
	private Integer				carrierId;

	/**
	 * Signal Strength
	 */
	private Integer				signalStrength;

	/**
	 * This is part of Comm Status byte It defines whether the comm status is available or not
	 */
	private short				commStatusAvaliable;

	/**
	 * This is part of Comm Status byte It will be true if any RF service is available
	 */
	private short				networkService;

	/**
	 * This is part of Comm Status byte It specifies whether any packet data services are available
	 */
	private short				dataService;

	/**
	 * This is part of Comm Status byte It specifies the state of the communication link
	 */
	private short				commStateConnected;

	/**
	 * This is part of Comm Status byte It tells about if any voice call is currently active on the respective device
	 */
	private short				voiceCallActive;

	/**
	 * This is part of Comm Status byte It specifies whether the device is roaming
	 */
	private short				roaming;

	/**
	 * This is part of Comm Status byte It tells whether it is connected to 3G network
	 */
	private short				network3G;

	/**
	 * Horizantal Dillution of Precision
	 */
	private Integer				hdop;

	/**
	 * This is part of Input Status byte It signifies the ignition status
	 */
	private short				inputBit0;

	/**
	 * This is part of Input Status byte It signifies the activeness of the serial port of the device
	 */
	private short				inputBit1;

	/**
	 * This is part of Input Status byte It signifies the the status of the input 1 of the device
	 */
	private short				inputBit2;

	/**
	 * This is part of Input Status byte It signifies the the status of the input 2 of the device
	 */
	private short				inputBit3;

	/**
	 * Each input bit is its own short, set on its own; nothing here packs them into a status byte
	 * or reads them out of one.
	 */
	private short				inputBit4;

	private short				inputBit5;

	private short				inputBit6;

	private short				inputBit7;

	/**
	 * This is part of Unit Status byte It provides the information about the different modes of operation of the
	 * device.
	 */
	private short				unitStatusBit0;

	/**
	 * This is part of Unit Status byte It provides the information about the different modes of operation of the
	 * device.
	 */
	private short				unitStatusBit1;

	/**
	 * This is part of Unit Status byte It provides the information about the different modes of operation of the
	 * device.
	 */
	private short				unitStatusBit2;

	/**
	 * This is part of Unit Status byte It provides the information about the different modes of operation of the
	 * device.
	 */
	private short				unitStatusBit3;

	/**
	 * The index number event report is assigned after log has been built.
	 */
	private int					eventIndex;

	/**
	 * Event code for the messages received from the CalAmp, This defines the type of message received.
	 */
	private int					eventCode;

	/**
	 * The number of event specific data accumulators included in this message
	 */
	private int					noOfAccums;

	/**
	 * This is spare byte received from the calamp MCM300
	 */
	private int					spare;

	/**
	 * Its a String which holds the entire list of accumulators.
	 */
	private String				accumesList;

	/**
	 * Unit status i.e DIO Status for calamp
	 */
	private byte				unitStatus;

	/**
	 * Current State(i.e states[1] field in event report) for calamp
	 */
	private byte				currentState;

	/**
	 * Common State i.e states[0] for calamp
	 */
	private byte				commonState;

	/**
	 * Fix status i.e fix status field received in event report
	 * 
	 */
	private byte				fixStatus;

	/**
	 * The status bytes are signed Java bytes: a raw 0x80 reads back as -128 and 0xFF as -1, so
	 * mask with 0xFF before comparing against unsigned values (0x80 & 0xFF = 128).
	 */
	public byte getUnitStatus() {
		return this.unitStatus;
	}

	/**
	 * Setting the whole byte does not update unitStatusBit0 to unitStatusBit3, and setting those
	 * bits does not change this byte; callers keep the two views consistent.
	 */
	public void setUnitStatus(byte unitStatus) {
		this.unitStatus = unitStatus;
	}

	public byte getCurrentState() {
		return this.currentState;
	}

	public void setCurrentState(byte currentState) {
		this.currentState = currentState;
	}

	public byte getCommonState() {
		return this.commonState;
	}

	public void setCommonState(byte commonState) {
		this.commonState = commonState;
	}

	public byte getFixStatus() {
		return this.fixStatus;
	}

	public void setFixStatus(byte fixStatus) {
		this.fixStatus = fixStatus;
	}

	/**
	 * Boxed fields such as this one stay null until set, so unboxing an unset value into an int
	 * throws NullPointerException.
	 */
	public Integer getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Integer updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Seconds, not milliseconds; widen before scaling, since 1,500,000,000 * 1000 overflows int
	 * while 1,500,000,000 * 1000L gives 1,500,000,000,000.
	 */
	public Integer getTimeOfFix() {
		return this.timeOfFix;
	}

	public void setTimeOfFix(Integer timeOfFix) {
		this.timeOfFix = timeOfFix;
	}

	/**
	 * Overrides the MessageVO accessor, so calls through the base type return this class's field.
	 * The setter is overridden too, which keeps reads and writes on the same field; longitude is
	 * paired the same way.
	 */
	@Override
	public Double getLatitude() {
		return this.latitude;
	}

	@Override
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	@Override
	public Double getLongitude() {
		return this.longitude;
	}

	@Override
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getAltitude() {
		return this.altitude;
	}

	public void setAltitude(Double altitude) {
		this.altitude = altitude;
	}

	public Double getSpeed() {
		return this.speed;
	}

	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	public Integer getHeading() {
		return this.heading;
	}

	public void setHeading(Integer heading) {
		this.heading = heading;
	}

	public Integer getSatellites() {
		return this.satellites;
	}

	public void setSatellites(Integer satellites) {
		this.satellites = satellites;
	}

	public short getFixStatusPredict() {
		return this.fixStatusPredict;
	}

	public void setFixStatusPredict(short fixStatusPredict) {
		this.fixStatusPredict = fixStatusPredict;
	}

	public short getFixStatusCorrected() {
		return this.fixStatusCorrected;
	}

	public void setFixStatusCorrected(short fixStatusCorrected) {
		this.fixStatusCorrected = fixStatusCorrected;
	}

	public short getFixStatuslastKnown() {
		return this.fixStatuslastKnown;
	}

	public void setFixStatuslastKnown(short fixStatuslastKnown) {
		this.fixStatuslastKnown = fixStatuslastKnown;
	}

	public short getInvalidFix() {
		return this.invalidFix;
	}

	public void setInvalidFix(short invalidFix) {
		this.invalidFix = invalidFix;
	}

	public short getDimentionFix() {
		return this.dimentionFix;
	}

	public void setDimentionFix(short dimentionFix) {
		this.dimentionFix = dimentionFix;
	}

	public short getFixStatusHistoric() {
		return this.fixStatusHistoric;
	}

	public void setFixStatusHistoric(short fixStatusHistoric) {
		this.fixStatusHistoric = fixStatusHistoric;
	}

	public Integer getCarrierId() {
		return this.carrierId;
	}

	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}

	public Integer getSignalStrength() {
		return this.signalStrength;
	}

	public void setSignalStrength(Integer signalStrength) {
		this.signalStrength = signalStrength;
	}

	public short getCommStatusAvaliable() {
		return this.commStatusAvaliable;
	}

	public void setCommStatusAvaliable(short commStatusAvaliable) {
		this.commStatusAvaliable = commStatusAvaliable;
	}

	public short getNetworkService() {
		return this.networkService;
	}

	public void setNetworkService(short networkService) {
		this.networkService = networkService;
	}

	public short getDataService() {
		return this.dataService;
	}

	public void setDataService(short dataService) {
		this.dataService = dataService;
	}

	public short getCommStateConnected() {
		return this.commStateConnected;
	}

	public void setCommStateConnected(short commStateConnected) {
		this.commStateConnected = commStateConnected;
	}

	public short getVoiceCallActive() {
		return this.voiceCallActive;
	}

	public void setVoiceCallActive(short voiceCallActive) {
		this.voiceCallActive = voiceCallActive;
	}

	public short getRoaming() {
		return this.roaming;
	}

	public void setRoaming(short roaming) {
		this.roaming = roaming;
	}

	public short getNetwork3G() {
		return this.network3G;
	}

	public void setNetwork3G(short network3g) {
		this.network3G = network3g;
	}

	public Integer getHdop() {
		return this.hdop;
	}

	public void setHdop(Integer hdop) {
		this.hdop = hdop;
	}

	public short getInputBit0() {
		return this.inputBit0;
	}

	public void setInputBit0(short inputBit0) {
		this.inputBit0 = inputBit0;
	}

	public short getInputBit1() {
		return this.inputBit1;
	}

	public void setInputBit1(short inputBit1) {
		this.inputBit1 = inputBit1;
	}

	public short getInputBit2() {
		return this.inputBit2;
	}

	public void setInputBit2(short inputBit2) {
		this.inputBit2 = inputBit2;
	}

	public short getInputBit3() {
		return this.inputBit3;
	}

	public void setInputBit3(short inputBit3) {
		this.inputBit3 = inputBit3;
	}

	public short getInputBit4() {
		return this.inputBit4;
	}

	public void setInputBit4(short inputBit4) {
		this.inputBit4 = inputBit4;
	}

	public short getInputBit5() {
		return this.inputBit5;
	}

	public void setInputBit5(short inputBit5) {
		this.inputBit5 = inputBit5;
	}

	public short getInputBit6() {
		return this.inputBit6;
	}

	public void setInputBit6(short inputBit6) {
		this.inputBit6 = inputBit6;
	}

	public short getInputBit7() {
		return this.inputBit7;
	}

	public void setInputBit7(short inputBit7) {
		this.inputBit7 = inputBit7;
	}

	public short getUnitStatusBit0() {
		return this.unitStatusBit0;
	}

	public void setUnitStatusBit0(short unitStatusBit0) {
		this.unitStatusBit0 = unitStatusBit0;
	}

	public short getUnitStatusBit1() {
		return this.unitStatusBit1;
	}

	public void setUnitStatusBit1(short unitStatusBit1) {
		this.unitStatusBit1 = unitStatusBit1;
	}

	public short getUnitStatusBit2() {
		return this.unitStatusBit2;
	}

	public void setUnitStatusBit2(short unitStatusBit2) {
		this.unitStatusBit2 = unitStatusBit2;
	}

	public short getUnitStatusBit3() {
		return this.unitStatusBit3;
	}

	public void setUnitStatusBit3(short unitStatusBit3) {
		this.unitStatusBit3 = unitStatusBit3;
	}

	/**
	 * Primitive, so a report whose index was never set reads 0.
	 */
	public int getEventIndex() {
		return this.eventIndex;
	}

	public void setEventIndex(int eventIndex) {
		this.eventIndex = eventIndex;
	}

	/**
	 * Event code for the messages received from the CalAmp, This defines the type of message received.
	 * 
	 * @return the eventCode
	 */
	public int getEventCode() {
		return this.eventCode;
	}

	/**
	 * Event code for the messages received from the CalAmp, This defines the type of message received.
	 * 
	 * @param eventCode
	 *            the eventCode to set
	 */
	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	/**
	 * The number of event specific data accumulators included in this message
	 * 
	 * @return the noOfAccums
	 */
	public int getNoOfAccums() {
		return this.noOfAccums;
	}

	/**
	 * The number of event specific data accumulators included in this message
	 * 
	 * @param noOfAccums
	 *            the noOfAccums to set
	 */
	public void setNoOfAccums(int noOfAccums) {
		// Not checked against the entries held in accumesList; the two are set independently.
		this.noOfAccums = noOfAccums;
	}

	/**
	 * This is spare byte received from the calamp MCM300
	 * 
	 * @return the spare
	 */
	public int getSpare() {
		return this.spare;
	}

	/**
	 * This is spare byte received from the calamp MCM300
	 * 
	 * @param spare
	 *            the spare to set
	 */
	public void setSpare(int spare) {
		this.spare = spare;
	}

	/**
	 * Its a String which holds the entire list of accumulators.
	 * 
	 * @return the accumesList
	 */
	public String getAccumesList() {
		return this.accumesList;
	}

	/**
	 * Its a String which holds the entire list of accumulators.
	 * 
	 * @param accumesList
	 *            the accumesList to set
	 */
	public void setAccumesList(String accumesList) {
		this.accumesList = accumesList;
	}

	@Override
	@JsonIgnore
	public boolean isTripMessage() {
		return (Enumerations.EventCode.getEventType(getEventCode()) == Enumerations.EventCode.TRIP_START_MESSAGE ||
				Enumerations.EventCode.getEventType(getEventCode()) == Enumerations.EventCode.TRIP_END_MESSAGE);
	}

	@Override
	public String toString() {
		// Lists only the fields declared here, not those of MessageVO. ApplicationMessageVO and
		// LocateReportMessageVO inherit this output unchanged, so their strings also begin with
		// "EventReportMessageVO" and omit ApplicationMessageVO's own fields.
		return "EventReportMessageVO [updateTime=" + this.updateTime + ", timeOfFix=" + this.timeOfFix + ", latitude=" +
				this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", speed=" +
				this.speed + ", heading=" + this.heading + ", satellites=" + this.satellites + ", fixStatusPredict=" +
				this.fixStatusPredict + ", fixStatusCorrected=" + this.fixStatusCorrected + ", fixStatuslastKnown=" +
				this.fixStatuslastKnown + ", invalidFix=" + this.invalidFix + ", dimentionFix=" + this.dimentionFix +
				", fixStatusHistoric=" + this.fixStatusHistoric + ", carrierId=" + this.carrierId +
				", signalStrength=" + this.signalStrength + ", commStatusAvaliable=" + this.commStatusAvaliable +
				", networkService=" + this.networkService + ", dataService=" + this.dataService +
				", commStateConnected=" + this.commStateConnected + ", voiceCallActive=" + this.voiceCallActive +
				", roaming=" + this.roaming + ", network3G=" + this.network3G + ", hdop=" + this.hdop +
				", inputBit0=" + this.inputBit0 + ", inputBit1=" + this.inputBit1 + ", inputBit2=" +
				this.inputBit2 + ", inputBit3=" + this.inputBit3 + ", inputBit4=" + this.inputBit4 +
				", inputBit5=" + this.inputBit5 + ", inputBit6=" + this.inputBit6 + ", inputBit7=" +
				this.inputBit7 + ", unitStatusBit0=" + this.unitStatusBit0 + ", unitStatusBit1=" +
				this.unitStatusBit1 + ", unitStatusBit2=" + this.unitStatusBit2 + ", unitStatusBit3=" +
				this.unitStatusBit3 + ", eventIndex=" + this.eventIndex + ", eventCode=" + this.eventCode +
				", noOfAccums=" + this.noOfAccums + ", spare=" + this.spare + ", accumesList=" + this.accumesList +
				", unitStatus=" + this.unitStatus + ", currentState=" + this.currentState + ", commonState=" +
				this.commonState + ", fixStatus=" + this.fixStatus + "]";
	}

}
