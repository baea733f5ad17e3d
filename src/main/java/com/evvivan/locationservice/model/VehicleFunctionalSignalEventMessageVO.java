package com.evvivan.locationservice.model;

/**
 * No toString, equals or hashCode of its own, so these fields show up only through the getters.
 */
public class VehicleFunctionalSignalEventMessageVO extends MessageVO {

    private static final long serialVersionUID = 8671543550608522331L;

    private int signalId;

    /**
     * Setters store any int; nothing keeps the percentages within 0 to 100.
     */
    private int driverSeatBeltPercentage;

    private int passengerSeatBeltPercentage;

    /**
     * @return the signalId
     */
    public int getSignalId() {

        return signalId;
    }

    /**
     * @param signalId the signalId to set
     */
    public void setSignalId(final int signalId) {

        this.signalId = signalId;
    }

    /**
     * @return the driverSeatBeltPercentage
     */
    public int getDriverSeatBeltPercentage() {

        return driverSeatBeltPercentage;
    }

    /**
     * @param driverSeatBeltPercentage the driverSeatBeltPercentage to set
     */
    public void setDriverSeatBeltPercentage(final int driverSeatBeltPercentage) {

        this.driverSeatBeltPercentage = driverSeatBeltPercentage;
    }

    /**
     * @return the passengerSeatBeltPercentage
     */
    public int getPassengerSeatBeltPercentage() {

        return passengerSeatBeltPercentage;
    }

    /**
     * @param passengerSeatBeltPercentage the passengerSeatBeltPercentage to set
     */
    public void setPassengerSeatBeltPercentage(final int passengerSeatBeltPercentage) {

        this.passengerSeatBeltPercentage = passengerSeatBeltPercentage;
    }


}
