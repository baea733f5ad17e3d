package com.evvivan.locationservice.model;

/**
 * Setters store input unchanged, with no range or sign checks, and no equals or hashCode is
 * declared, so these fields take no part in comparisons.
 */
public class VehicleMilInfoVO extends MessageVO {

    /**
     * Fixed so earlier serialized instances still deserialize; keep it unless the serialized form
     * is meant to change.
     */
    private static final long serialVersionUID = -3079438524288949056L;

    private int milDistance;

    private int codeClearDistance;

    /**
     * Trip distance and device trip time are doubles while the other distances and times are ints,
     * so fractional values survive only in these two.
     */
    private double tripDistance;

    private int milTime;

    private int codeClearTime;

    private double deviceTriptime;

    private int milStatus;

    private int dtcCount;

    /**
     * @return the milDistance
     */
    public int getMilDistance() {

        return milDistance;
    }

    /**
     * @param milDistance the milDistance to set
     */
    public void setMilDistance(final int milDistance) {

        this.milDistance = milDistance;
    }

    /**
     * @return the codeClearDistance
     */
    public int getCodeClearDistance() {

        return codeClearDistance;
    }

    /**
     * @param codeClearDistance the codeClearDistance to set
     */
    public void setCodeClearDistance(final int codeClearDistance) {

        this.codeClearDistance = codeClearDistance;
    }

    /**
     * @return the tripDistance
     */
    public double getTripDistance() {

        return tripDistance;
    }

    /**
     * @param tripDistance the tripDistance to set
     */
    public void setTripDistance(final double tripDistance) {

        this.tripDistance = tripDistance;
    }

    /**
     * @return the milTime
     */
    public int getMilTime() {

        return milTime;
    }

    /**
     * @param milTime the milTime to set
     */
    public void setMilTime(final int milTime) {

        this.milTime = milTime;
    }

    /**
     * @return the codeClearTime
     */
    public int getCodeClearTime() {

        return codeClearTime;
    }

    /**
     * @param codeClearTime the codeClearTime to set
     */
    public void setCodeClearTime(final int codeClearTime) {

        this.codeClearTime = codeClearTime;
    }

    /**
     * @return the deviceTriptime
     */
    public double getDeviceTriptime() {

        return deviceTriptime;
    }

    /**
     * @param deviceTriptime the deviceTriptime to set
     */
    public void setDeviceTriptime(final double deviceTriptime) {

        this.deviceTriptime = deviceTriptime;
    }

    /**
     * @return the milStatus
     */
    public int getMilStatus() {

        return milStatus;
    }

    /**
     * @param milStatus the milStatus to set
     */
    public void setMilStatus(final int milStatus) {

        this.milStatus = milStatus;
    }

    /**
     * @return the dtcCount
     */
    public int getDtcCount() {

        return dtcCount;
    }

    /**
     * @param dtcCount the dtcCount to set
     */
    public void setDtcCount(final int dtcCount) {

        this.dtcCount = dtcCount;
    }

    /**
     * Lists only this class's fields, without MessageVO's text. Doubles print via Double.toString,
     * so a trip distance of 12 shows as 12.0.
     */
    @Override
    public String toString() {

        return "VehicleMilInfoVO [milDistance=" + milDistance + ", codeClearDistance=" + codeClearDistance
                + ", tripDistance=" + tripDistance + ", milTime=" + milTime + ", codeClearTime=" + codeClearTime
                + ", deviceTriptime=" + deviceTriptime + ", milStatus=" + milStatus + ", dtcCount=" + dtcCount + "]";
    }

}
