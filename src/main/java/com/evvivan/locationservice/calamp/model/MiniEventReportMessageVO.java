package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Class represents the Event Report Message sent by the Calamp mini devices
 *
 *
 */
public class MiniEventReportMessageVO extends MessageVO {

    /**
     * Fixed so Java serialization keeps accepting instances written before the class changes.
     * Altering it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -5029403496371665792L;

    /**
     * Wrapper types for time, position, heading and speed let null mean not reported. The
     * primitive fields below default to 0 instead, so an unset flag cannot be told apart from a
     * reported 0.
     */
    private Integer updateTime;

    /**
     * The latitude and longitude accessors override those of MessageVO, so code holding a
     * MessageVO reference reads and writes these two fields.
     */
    private Double latitude;

    private Double longitude;

    private Integer heading;

    private Double speed;

    /**
     * Every short field from here on is set on its own. This class never derives one field from
     * another or from the byte states below.
     */
    private short noOfSatellites;

    /**
     * These three fix flags and fixStatus are stored independently. Nothing here keeps them in
     * step, so whoever sets one must set the other to match.
     */
    private short fixStatInvalidTime;

    private short fixStatInvalidFix;

    private short fixStatLastKnown;

    private short historic;

    /**
     * The communication flags and commonState are likewise separate fields with no link kept
     * between them.
     */
    private short commStatusAvaliable;

    private short networkService;

    private short dataService;

    private short commStateConnected;

    private short voiceCallActive;

    private short roaming;

    private short gpsAntennaStatus;

    private short gpsReceiverTracking;

    /**
     * inputBit0 to inputBit7 are eight separate fields and no packed input byte is kept. A reader
     * needing the whole set combines them itself.
     */
    private short inputBit0;

    private short inputBit1;

    private short inputBit2;

    private short inputBit3;

    private short inputBit4;

    private short inputBit5;

    private short inputBit6;

    private short inputBit7;

    /**
     * Primitive int, so an unset event code reads 0 and cannot be told apart from a reported 0.
     */
    private int eventCode;

    /**
     * The count is held apart from accumesList. No check ties it to the number of entries in the
     * string.
     */
    private int noOfAccums;

    /**
     * Held as one String. This class neither parses nor validates its contents.
     */
    private String accumesList;

    /**
     * Java bytes are signed, with a range of -128 to 127. A raw value of 0xFF stored here reads
     * back as -1, so mask it with 0xFF to get 255.
     */
    private byte currentState;

    /**
     * Same signed byte range as currentState.
     */
    private byte commonState;

    /**
     * Same signed byte range as currentState.
     */
    private byte fixStatus;

    /**
     * @return the currentState
     */
    public byte getCurrentState() {
        return currentState;
    }

    /**
     * @param currentState
     *            the currentState to set
     */
    public void setCurrentState(final byte currentState) {
        this.currentState = currentState;
    }

    /**
     * @return the commonState
     */
    public byte getCommonState() {
        return commonState;
    }

    /**
     * @param commonState
     *            the commonState to set
     */
    public void setCommonState(final byte commonState) {
        this.commonState = commonState;
    }

    /**
     * @return the fixStatus
     */
    public byte getFixStatus() {
        return fixStatus;
    }

    /**
     * @param fixStatus
     *            the fixStatus to set
     */
    public void setFixStatus(final byte fixStatus) {
        this.fixStatus = fixStatus;
    }

    /**
     * @return the updateTime
     */
    public Integer getUpdateTime() {
        return updateTime;
    }

    /**
     * @param updateTime
     *            the updateTime to set
     */
    public void setUpdateTime(final Integer updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @return the latitude
     */
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude
     *            the latitude to set
     */
    @Override
    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the longitude
     */
    @Override
    public Double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude
     *            the longitude to set
     */
    @Override
    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the heading
     */
    public Integer getHeading() {
        return heading;
    }

    /**
     * @param heading
     *            the heading to set
     */
    public void setHeading(final Integer heading) {
        this.heading = heading;
    }

    /**
     * @return the speed
     */
    public Double getSpeed() {
        return speed;
    }

    /**
     * @param speed
     *            the speed to set
     */
    public void setSpeed(final Double speed) {
        this.speed = speed;
    }

    /**
     * @return the noOfSatellites
     */
    public short getNoOfSatellites() {
        return noOfSatellites;
    }

    /**
     * @param noOfSatellites
     *            the noOfSatellites to set
     */
    public void setNoOfSatellites(final short noOfSatellites) {
        this.noOfSatellites = noOfSatellites;
    }

    /**
     * @return the fixStatInvalidTime
     */
    public short getFixStatInvalidTime() {
        return fixStatInvalidTime;
    }

    /**
     * @param fixStatInvalidTime
     *            the fixStatInvalidTime to set
     */
    public void setFixStatInvalidTime(final short fixStatInvalidTime) {
        this.fixStatInvalidTime = fixStatInvalidTime;
    }

    /**
     * @return the fixStatInvalidFix
     */
    public short getFixStatInvalidFix() {
        return fixStatInvalidFix;
    }

    /**
     * @param fixStatInvalidFix
     *            the fixStatInvalidFix to set
     */
    public void setFixStatInvalidFix(final short fixStatInvalidFix) {
        this.fixStatInvalidFix = fixStatInvalidFix;
    }

    /**
     * @return the fixStatLastKnown
     */
    public short getFixStatLastKnown() {
        return fixStatLastKnown;
    }

    /**
     * @param fixStatLastKnown
     *            the fixStatLastKnown to set
     */
    public void setFixStatLastKnown(final short fixStatLastKnown) {
        this.fixStatLastKnown = fixStatLastKnown;
    }

    /**
     * @return the historic
     */
    public short getHistoric() {
        return historic;
    }

    /**
     * @param historic
     *            the historic to set
     */
    public void setHistoric(final short historic) {
        this.historic = historic;
    }

    /**
     * @return the commStatusAvaliable
     */
    public short getCommStatusAvaliable() {
        return commStatusAvaliable;
    }

    /**
     * @param commStatusAvaliable
     *            the commStatusAvaliable to set
     */
    public void setCommStatusAvaliable(final short commStatusAvaliable) {
        this.commStatusAvaliable = commStatusAvaliable;
    }

    /**
     * @return the networkService
     */
    public short getNetworkService() {
        return networkService;
    }

    /**
     * @param networkService
     *            the networkService to set
     */
    public void setNetworkService(final short networkService) {
        this.networkService = networkService;
    }

    /**
     * @return the dataService
     */
    public short getDataService() {
        return dataService;
    }

    /**
     * @param dataService
     *            the dataService to set
     */
    public void setDataService(final short dataService) {
        this.dataService = dataService;
    }

    /**
     * @return the commStateConnected
     */
    public short getCommStateConnected() {
        return commStateConnected;
    }

    /**
     * @param commStateConnected
     *            the commStateConnected to set
     */
    public void setCommStateConnected(final short commStateConnected) {
        this.commStateConnected = commStateConnected;
    }

    /**
     * @return the voiceCallActive
     */
    public short getVoiceCallActive() {
        return voiceCallActive;
    }

    /**
     * @param voiceCallActive
     *            the voiceCallActive to set
     */
    public void setVoiceCallActive(final short voiceCallActive) {
        this.voiceCallActive = voiceCallActive;
    }

    /**
     * @return the roaming
     */
    public short getRoaming() {
        return roaming;
    }

    /**
     * @param roaming
     *            the roaming to set
     */
    public void setRoaming(final short roaming) {
        this.roaming = roaming;
    }

    /**
     * @return the gpsAntennaStatus
     */
    public short getGpsAntennaStatus() {
        return gpsAntennaStatus;
    }

    /**
     * @param gpsAntennaStatus
     *            the gpsAntennaStatus to set
     */
    public void setGpsAntennaStatus(final short gpsAntennaStatus) {
        this.gpsAntennaStatus = gpsAntennaStatus;
    }

    /**
     * @return the gpsReceiverTracking
     */
    public short getGpsReceiverTracking() {
        return gpsReceiverTracking;
    }

    /**
     * @param gpsReceiverTracking
     *            the gpsReceiverTracking to set
     */
    public void setGpsReceiverTracking(final short gpsReceiverTracking) {
        this.gpsReceiverTracking = gpsReceiverTracking;
    }

    /**
     * @return the inputBit0
     */
    public short getInputBit0() {
        return inputBit0;
    }

    /**
     * @param inputBit0
     *            the inputBit0 to set
     */
    public void setInputBit0(final short inputBit0) {
        this.inputBit0 = inputBit0;
    }

    /**
     * @return the inputBit1
     */
    public short getInputBit1() {
        return inputBit1;
    }

    /**
     * @param inputBit1
     *            the inputBit1 to set
     */
    public void setInputBit1(final short inputBit1) {
        this.inputBit1 = inputBit1;
    }

    /**
     * @return the inputBit2
     */
    public short getInputBit2() {
        return inputBit2;
    }

    /**
     * @param inputBit2
     *            the inputBit2 to set
     */
    public void setInputBit2(final short inputBit2) {
        this.inputBit2 = inputBit2;
    }

    /**
     * @return the inputBit3
     */
    public short getInputBit3() {
        return inputBit3;
    }

    /**
     * @param inputBit3
     *            the inputBit3 to set
     */
    public void setInputBit3(final short inputBit3) {
        this.inputBit3 = inputBit3;
    }

    /**
     * @return the inputBit4
     */
    public short getInputBit4() {
        return inputBit4;
    }

    /**
     * @param inputBit4
     *            the inputBit4 to set
     */
    public void setInputBit4(final short inputBit4) {
        this.inputBit4 = inputBit4;
    }

    /**
     * @return the inputBit5
     */
    public short getInputBit5() {
        return inputBit5;
    }

    /**
     * @param inputBit5
     *            the inputBit5 to set
     */
    public void setInputBit5(final short inputBit5) {
        this.inputBit5 = inputBit5;
    }

    /**
     * @return the inputBit6
     */
    public short getInputBit6() {
        return inputBit6;
    }

    /**
     * @param inputBit6
     *            the inputBit6 to set
     */
    public void setInputBit6(final short inputBit6) {
        this.inputBit6 = inputBit6;
    }

    /**
     * @return the inputBit7
     */
    public short getInputBit7() {
        return inputBit7;
    }

    /**
     * @param inputBit7
     *            the inputBit7 to set
     */
    public void setInputBit7(final short inputBit7) {
        this.inputBit7 = inputBit7;
    }

    /**
     * @return the eventCode
     */
    public int getEventCode() {
        return eventCode;
    }

    /**
     * @param eventCode
     *            the eventCode to set
     */
    public void setEventCode(final int eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * @return the noOfAccums
     */
    public int getNoOfAccums() {
        return noOfAccums;
    }

    /**
     * @param noOfAccums
     *            the noOfAccums to set
     */
    public void setNoOfAccums(final int noOfAccums) {
        this.noOfAccums = noOfAccums;
    }

    /**
     * @return the accumesList
     */
    public String getAccumesList() {
        return accumesList;
    }

    /**
     * @param accumesList
     *            the accumesList to set
     */
    public void setAccumesList(final String accumesList) {
        this.accumesList = accumesList;
    }

    /**
     * Every field is listed by hand, so a new field stays out of the log text until it is added
     * here. Null wrapper fields print as "null".
     */
    @Override
    public String toString() {
        return "MiniEventReportMessageVO [updateTime=" + updateTime + ", latitude=" + latitude + ", longitude="
                + longitude + ", heading=" + heading + ", speed=" + speed + ", noOfSatellites=" + noOfSatellites
                + ", fixStatInvalidTime=" + fixStatInvalidTime + ", fixStatInvalidFix=" + fixStatInvalidFix
                + ", fixStatLastKnown=" + fixStatLastKnown + ", historic=" + historic + ", commStatusAvaliable="
                + commStatusAvaliable + ", networkService=" + networkService + ", dataService=" + dataService
                + ", commStateConnected=" + commStateConnected + ", voiceCallActive=" + voiceCallActive + ", roaming="
                + roaming + ", gpsAntennaStatus=" + gpsAntennaStatus + ", gpsReceiverTracking=" + gpsReceiverTracking
                + ", inputBit0=" + inputBit0 + ", inputBit1=" + inputBit1 + ", inputBit2=" + inputBit2 + ", inputBit3="
                + inputBit3 + ", inputBit4=" + inputBit4 + ", inputBit5=" + inputBit5 + ", inputBit6=" + inputBit6
                + ", inputBit7=" + inputBit7 + ", eventCode=" + eventCode + ", noOfAccums=" + noOfAccums
                + ", accumesList=" + accumesList + ", currentState=" + currentState + ", commonState=" + commonState
                + ", fixStatus=" + fixStatus + "]";
    }

}
