package com.evvivan.locationservice.model;

/**
 * Declares no equals or hashCode, so VIN, IMEI, trip number, MIL status and address take no part
 * in whatever MessageVO compares.
 */
public class TripStartMessageVO extends MessageVO {

    /**
     * Fixed so earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 5050249267216382639L;

    private String VIN;

    private String IMEI;

    private int eventTripNumber;

    private int milStatus;

    /**
     * Address
     */
    private String address;

    /**
     * Appends to MessageVO's text; address is not printed, and a null VIN or IMEI appears as
     * "null".
     */
    @Override
    public String toString() {

        StringBuilder s = new StringBuilder(super.toString());
        s.append("\n TripStartMessageVO : \n{");
        s.append("\n\t VIN : ").append(VIN);
        s.append("\n\t IMEI : ").append(IMEI);
        s.append("\n\t Trip Number : ").append(eventTripNumber);
        s.append("\n\t MIL Status : ").append(milStatus);
        s.append("\n}");

        return s.toString();
    }

    /**
     * @return the vIN
     */
    public String getVIN() {

        return VIN;
    }

    /**
     * @param vIN the vIN to set
     */
    public void setVIN(final String vIN) {

        VIN = vIN;
    }

    /**
     * @return the iMEI
     */
    public String getIMEI() {

        return IMEI;
    }

    /**
     * @param iMEI the iMEI to set
     */
    public void setIMEI(final String iMEI) {

        IMEI = iMEI;
    }

    /**
     * @return the eventTripNumber
     */
    public int getEventTripNumber() {

        return eventTripNumber;
    }

    /**
     * @param eventTripNumber the eventTripNumber to set
     */
    public void setEventTripNumber(final int eventTripNumber) {

        this.eventTripNumber = eventTripNumber;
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
     * @return the address
     */
    @Override
    public String getAddress() {

        // Overrides MessageVO's accessor with this class's own address field.
        return address;
    }

    /**
     * @param address the address to set
     */
    @Override
    public void setAddress(final String address) {

        this.address = address;
    }

}
