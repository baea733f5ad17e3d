package com.evvivan.locationservice.model;

import java.sql.Timestamp;

/**
 * Object storing the Battery metrics sent by the devices
 *
 */
public class BatteryMetricsMessageVO extends MessageVO {

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = -7944864516785838746L;

    /**
     * Minimum Battery Voltage
     */
    private double minBatteryVoltage;

    /**
     * Average resting voltage
     */
    private double restingVoltage;

    /**
     * Average In Trip Voltage
     */
    private double avgInTripVoltage;

    /**
     * Time when the engine was last started
     */
    private Timestamp engineTime;

    /**
     * Engine time in millisec
     */
    private long engineTimeInMs;

    /**
     * @return the engineTimeInMs
     */
    public long getEngineTimeInMs() {
        // engineTimeInMs is stored independently of engineTime. Neither setter updates the other,
        // so a caller that sets only one leaves the two disagreeing.
        return this.engineTimeInMs;
    }

    /**
     * @param engineTimeInMs the engineTimeInMs to set
     */
    public void setEngineTimeInMs(long engineTimeInMs) {
        this.engineTimeInMs = engineTimeInMs;
    }

    /**
     * @return the minBatteryVoltage
     */
    public double getMinBatteryVoltage() {
        return this.minBatteryVoltage;
    }

    /**
     * @param minBatteryVoltage the minBatteryVoltage to set
     */
    public void setMinBatteryVoltage(double minBatteryVoltage) {
        this.minBatteryVoltage = minBatteryVoltage;
    }

    /**
     * @return the restingVoltage
     */
    public double getRestingVoltage() {
        return this.restingVoltage;
    }

    /**
     * @param restingVoltage the restingVoltage to set
     */
    public void setRestingVoltage(double restingVoltage) {
        this.restingVoltage = restingVoltage;
    }

    /**
     * @return the avgInTripVoltage
     */
    public double getAvgInTripVoltage() {
        return this.avgInTripVoltage;
    }

    /**
     * @param avgInTripVoltage the avgInTripVoltage to set
     */
    public void setAvgInTripVoltage(double avgInTripVoltage) {
        this.avgInTripVoltage = avgInTripVoltage;
    }

    /**
     * @return the engineTime
     */
    public Timestamp getEngineTime() {
        return this.engineTime;
    }

    /**
     * @param engineTime the engineTime to set
     */
    public void setEngineTime(Timestamp engineTime) {
        // The caller's Timestamp reference is stored, not a copy. Timestamp is mutable, so later
        // changes made by the caller show up here.
        this.engineTime = engineTime;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A null engineTime is appended as the text "null". This class defines no equals or
        // hashCode of its own.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BatteryMetricsMessageVO [minBatteryVoltage=");
        stringBuilder.append(this.minBatteryVoltage);
        stringBuilder.append(", restingVoltage=");
        stringBuilder.append(this.restingVoltage);
        stringBuilder.append(", avgInTripVoltage=");
        stringBuilder.append(this.avgInTripVoltage);
        stringBuilder.append(", engineTime=");
        stringBuilder.append(this.engineTime);
        stringBuilder.append(", engineTimeInMs=");
        stringBuilder.append(this.engineTimeInMs);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
