/*
 * Carries a VIN change message, adding the old and new VIN to the fields inherited from MessageVO,
 * with plain accessors and a toString that prints both.
 */
package com.evvivan.locationservice.model;

public class VINChangeMessageVO extends MessageVO {

    private static final long serialVersionUID = -2201342845839502151L;

    private String oldVIN;

    private String newVIN;

    @Override
    public String toString() {

        // Starts from the parent's text so the base message fields print first, then appends a
        // braced block; an unset VIN prints as null.
        StringBuilder s = new StringBuilder(super.toString());
        s.append("\n VINChangeMessageVO : \n{");
        s.append("\n\t Old VIN : ").append(oldVIN);
        s.append("\n\t New VIN : ").append(newVIN);
        s.append("\n}");

        return s.toString();
    }

    /**
     * @return the oldVIN
     */
    public String getOldVIN() {

        return oldVIN;
    }

    /**
     * @param oldVIN the oldVIN to set
     */
    public void setOldVIN(final String oldVIN) {

        this.oldVIN = oldVIN;
    }

    /**
     * @return the newVIN
     */
    public String getNewVIN() {

        return newVIN;
    }

    /**
     * @param newVIN the newVIN to set
     */
    public void setNewVIN(final String newVIN) {

        this.newVIN = newVIN;
    }


}
