package com.evvivan.locationservice.model;

import java.io.Serializable;

/**
 * Object storing state of Bluetooth Tyre Pressure Monitoring Sensors
 *
 */
public class BluetoothTPMSVO implements Serializable {

    /**
     * This class implements Serializable directly rather than extending MessageVO. It is an
     * element of BluetoothTPMSMessageVO's sensor list.
     */
    private static final long serialVersionUID = 6410228603013182928L;

    /**
     * MAC address of the beacon
     */
    private String deviceAddress;

    /**
     * Sensor battery in Voltage Scale : 0.01 e.g. 290 = 2.90 V
     */
    private double voltageRead;

    /**
     * State of the sensor
     *
     * Placeholder not defined
     */
    private int deviceEvent;

    /**
     * Unconverted value. Could be different for different devices
     */
    private double pressureRead;

    /**
     * 8 bit value. Could be different for different devices
     */
    private int temperatureRead;

    /**
     * @return the deviceAddress
     */
    public String getDeviceAddress() {
        return this.deviceAddress;
    }

    /**
     * @param deviceAddress the deviceAddress to set
     */
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * @return the voltageRead
     */
    public double getVoltageRead() {
        return this.voltageRead;
    }

    /**
     * @param voltageRead the voltageRead to set
     */
    public void setVoltageRead(double voltageRead) {
        // The value is stored exactly as given, with no scaling applied here. On the documented
        // 0.01 scale, a raw 290 means 290 × 0.01 = 2.90 V.
        this.voltageRead = voltageRead;
    }

    /**
     * @return the deviceEvent
     */
    public int getDeviceEvent() {
        return this.deviceEvent;
    }

    /**
     * @param deviceEvent the deviceEvent to set
     */
    public void setDeviceEvent(int deviceEvent) {
        this.deviceEvent = deviceEvent;
    }

    /**
     * @return the pressureRead
     */
    public double getPressureRead() {
        return this.pressureRead;
    }

    /**
     * @param pressureRead the pressureRead to set
     */
    public void setPressureRead(double pressureRead) {
        this.pressureRead = pressureRead;
    }

    /**
     * @return the temperatureRead
     */
    public int getTemperatureRead() {
        return this.temperatureRead;
    }

    /**
     * @param temperatureRead the temperatureRead to set
     */
    public void setTemperatureRead(int temperatureRead) {
        // Although described as 8 bits, the value is held in an int and is not masked, so values
        // outside the 8-bit range pass through unchanged.
        this.temperatureRead = temperatureRead;
    }

}
