package com.evvivan.locationservice.model;

import java.util.List;

/**
 * Object storing list of Bluetooth Tyre Pressure Monitoring Sensors
 *
 */
public class BluetoothTPMSMessageVO extends MessageVO {

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = -7321555256249947238L;

    /**
     * Number of sensors in the list
     */
    private int numberOfsensors;

    /**
     * Flag indicating state of one or more sensors included in VO
     */
    private int eventFlag;

    /**
     * List of Bluetooth TPMS sensors
     */
    private List<BluetoothTPMSVO> sensors;

    /**
     * @return the numberOfsensors
     */
    public int getNumberOfsensors() {
        return this.numberOfsensors;
    }

    /**
     * @param numberOfsensors the numberOfsensors to set
     */
    public void setNumberOfsensors(int numberOfsensors) {
        // This count is independent of the sensors list and is never checked against
        // sensors.size().
        this.numberOfsensors = numberOfsensors;
    }

    /**
     * @return the eventFlag
     */
    public int getEventFlag() {
        return this.eventFlag;
    }

    /**
     * @param eventFlag the eventFlag to set
     */
    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    /**
     * @return the sensors
     */
    public List<BluetoothTPMSVO> getSensors() {
        return this.sensors;
    }

    /**
     * @param sensors the sensors to set
     */
    public void setSensors(List<BluetoothTPMSVO> sensors) {
        // The caller's list is stored by reference and may be null.
        this.sensors = sensors;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A null sensors list prints as "null". Each BluetoothTPMSVO prints with Object.toString,
        // because that class does not override it.
        StringBuilder builder = new StringBuilder();
        builder.append("BluetoothTPMSMessageVO [numberOfsensors=");
        builder.append(this.numberOfsensors);
        builder.append(", eventFlag=");
        builder.append(this.eventFlag);
        builder.append(", sensors=");
        builder.append(this.sensors);
        builder.append("]");
        return builder.toString();
    }

}
