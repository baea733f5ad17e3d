/*
 * Mutable value holder for one alert record, built on MessageVO: a packet header (signature,
 * packet type, serial number), an alert id and type, two time values and eight numeric info slots.
 * Callers fill it through setters or, for info1 to info8 and receivedTime, by writing the public
 * fields directly; each getter and setter only reads or replaces the same field. Nothing here
 * validates or converts values, and toString renders most fields for logging.
 */
package com.evvivan.locationservice.al.model;

import com.evvivan.locationservice.model.MessageVO;
import com.evvivan.locationservice.utils.Enumerations;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class ObuAlertDataVO extends MessageVO {

    /**
     * If instances go through Java serialization, this number must stay fixed; changing it makes
     * instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -6741736893962137983L;
    // packet common data
    private String signature;
    private char packetType;
    private String obuSerialNumber;
    /**
     * Evaluated once per instance at construction, so a new object carries the server clock
     * reading until setDateTime replaces it, while eventTime starts as null.
     */
    private Date dateTime = Calendar.getInstance().getTime(); // initialized to server date time
    private Integer alertId;
    private Enumerations.AL_AlertDataTypes alertDataTypes;
    private Timestamp eventTime;

    // infos
    public Double info1;
    public Double info2;
    public Double info3;
    /**
     * info1 to info3 start as null but info4 to info8 start at 0.0, so only the first three read
     * null when never set; unboxing a null slot into a double throws NullPointerException.
     */
    public Double info4 = 0d;
    public Double info5 = 0d;
    public Double info6 = 0d;
    public Double info7 = 0d;
    public Double info8 = 0d;

    /**
     * Public like the info slots, so it can change without going through setReceivedTime; it stays
     * text with no parsing here.
     */
    public String receivedTime;

    public String getSignature() {
        return signature;
    }

    public Enumerations.AL_AlertDataTypes getAlertDataTypes() {
        return alertDataTypes;
    }

    public void setAlertDataTypes(Enumerations.AL_AlertDataTypes alertDataTypes) {
        this.alertDataTypes = alertDataTypes;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public char getPacketType() {
        return packetType;
    }

    public void setPacketType(char packetType) {
        this.packetType = packetType;
    }

    public String getObuSerialNumber() {
        return obuSerialNumber;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public void setObuSerialNumber(String obuSerialNumber) {
        this.obuSerialNumber = obuSerialNumber;
    }

    /**
     * Returns the stored Date reference itself, so mutating the result also changes this object's
     * dateTime.
     */
    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getAlertId() {
        return alertId;
    }

    public void setAlertId(Integer alertId) {
        this.alertId = alertId;
    }

    public Double getInfo1() {
        return info1;
    }

    public void setInfo1(Double info1) {
        this.info1 = info1;
    }

    public Double getInfo2() {
        return info2;
    }

    public void setInfo2(Double info2) {
        this.info2 = info2;
    }

    public Double getInfo3() {
        return info3;
    }

    public void setInfo3(Double info3) {
        this.info3 = info3;
    }

    public Double getInfo4() {
        return info4;
    }

    public void setInfo4(Double info4) {
        this.info4 = info4;
    }

    public Double getInfo5() {
        return info5;
    }

    public void setInfo5(Double info5) {
        this.info5 = info5;
    }

    public Double getInfo6() {
        return info6;
    }

    public void setInfo6(Double info6) {
        this.info6 = info6;
    }

    public Double getInfo7() {
        return info7;
    }

    public void setInfo7(Double info7) {
        this.info7 = info7;
    }

    public Double getInfo8() {
        return info8;
    }

    public void setInfo8(Double info8) {
        this.info8 = info8;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    /**
     * Appends fields in declaration order, printing null for unset boxed values and the zero
     * character for an unset packetType; alertDataTypes and eventTime are not part of the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObuAlertDataVO [signature=");
        builder.append(signature);
        builder.append(", packetType=");
        builder.append(packetType);
        builder.append(", obuSerialNumber=");
        builder.append(obuSerialNumber);
        builder.append(", dateTime=");
        // Uses Date's own toString, so the text follows the JVM's default time zone.
        builder.append(dateTime);
        builder.append(", alertId=");
        builder.append(alertId);
        builder.append(", info1=");
        builder.append(info1);
        builder.append(", info2=");
        builder.append(info2);
        builder.append(", info3=");
        builder.append(info3);
        builder.append(", info4=");
        builder.append(info4);
        builder.append(", info5=");
        builder.append(info5);
        builder.append(", info6=");
        builder.append(info6);
        builder.append(", info7=");
        builder.append(info7);
        builder.append(", info8=");
        builder.append(info8);
        builder.append(", receivedTime=");
        builder.append(receivedTime);
        builder.append("]");
        return builder.toString();
    }
}
