package com.evvivan.locationservice.model;

import com.evvivan.locationservice.model.beacon.BeaconVO;

import java.util.List;

/**
 * Fleet Link specific Object to store data related to external device which are to be connected over OBD Bluetooth
 *
 */
public class BluetoothExternalDeviceMessageVO extends MessageVO {

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 6683089388734196578L;

    /**
     * Type of the External Device. These values are defined and will be referred to by its index.
     *
     * Value - 0 ENUM_FLEET_LINK Value - 1 ENUM_TPMS Value - 2 ENUM_PERSONAL_DEVICE Value - 3 ENUM_EXTENDED
     * ENUM_FLEET_LINK : Include SMART_DRIVE & BYPASS ENUM_TPMS : Bluetooth TPMS devices. Could be extended to Binary if
     * required ENUM_PERSONAL_DEVICE: Allow user to connect to his phone via his phone. (External to the AVL device) This
     * is our iBeacon use case. ENUM_EXTENDED : Such that we can have one more set of devices
     *
     * As of now this will be used for Smart Drive and Bypass
     */
    private int deviceType;

    /**
     * Number of beacons for this VO
     */
    private int numberOfBeacons;

    /**
     * Data related to External Bluetooth Device
     */
    private List<BeaconVO> beacons;

    /**
     * @return the deviceType
     */
    public int getDeviceType() {
        return this.deviceType;
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(int deviceType) {
        // The index is not validated, so values outside 0 to 3 are stored unchanged.
        this.deviceType = deviceType;
    }

    /**
     * @return the numberOfBeacons
     */
    public int getNumberOfBeacons() {
        return this.numberOfBeacons;
    }

    /**
     * @param numberOfBeacons the numberOfBeacons to set
     */
    public void setNumberOfBeacons(int numberOfBeacons) {
        // The count is kept separately from the beacons list. Neither setter reconciles it with
        // beacons.size(), so the two can disagree.
        this.numberOfBeacons = numberOfBeacons;
    }

    /**
     * @return the beacons
     */
    public List<BeaconVO> getBeacons() {
        return this.beacons;
    }

    /**
     * @param beacons the beacons to set
     */
    public void setBeacons(List<BeaconVO> beacons) {
        // The caller's list is stored by reference. Later additions or removals by the caller
        // change this object, and null is accepted.
        this.beacons = beacons;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The list's own toString is used, so each BeaconVO appears in whatever form its toString
        // gives.
        return "BluetoothExternalDeviceMessageVO [deviceType="
               + this.deviceType
               + ", numberOfBeacons="
               + this.numberOfBeacons
               + ", beacons="
               + this.beacons
               + "]";
    }
}
