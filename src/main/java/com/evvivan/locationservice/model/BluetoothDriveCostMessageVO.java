package com.evvivan.locationservice.model;

/**
 * Object storing the Drive cost information related to a trip
 *
 */
public class BluetoothDriveCostMessageVO extends MessageVO {

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 6752470789563818639L;

    /**
     * Distance covered in time
     */
    private int driveDistanceCovered;

    /**
     * Time elapsed since the last push notification was send
     */
    private int driveTimeElapsed;

    /**
     * @return the driveDistanceCovered
     */
    public int getDriveDistanceCovered() {
        return this.driveDistanceCovered;
    }

    /**
     * @param driveDistanceCovered the driveDistanceCovered to set
     */
    public void setDriveDistanceCovered(int driveDistanceCovered) {
        // No range check is applied, so negative or zero values are stored as given.
        this.driveDistanceCovered = driveDistanceCovered;
    }

    /**
     * @return the driveTimeElapsed
     */
    public int getDriveTimeElapsed() {
        return this.driveTimeElapsed;
    }

    /**
     * @param driveTimeElapsed the driveTimeElapsed to set
     */
    public void setDriveTimeElapsed(int driveTimeElapsed) {
        // No range check is applied here either. The value is held as an int, so anything beyond
        // Integer.MAX_VALUE cannot be represented.
        this.driveTimeElapsed = driveTimeElapsed;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only the two drive-cost fields are printed, not the inherited MessageVO state.
        return "BluetoothDriveCostMessageVO [driveDistanceCovered="
               + this.driveDistanceCovered
               + ", driveTimeElapsed="
               + this.driveTimeElapsed
               + "]";
    }
}
