package com.evvivan.locationservice.model;

/**
 * Object to store Bluetooth beacon event sent by the device
 *
 */
public class BluetoothBeaconEventMessageVO extends MessageVO {

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 3489609791928099452L;

    /**
     * MAC address of the beacon
     */
    private String macAddress;

    /**
     * Status of the beacon.
     *
     * Values : 1 => Connection successful 2 => Connection unsuccessful 3 => Connection Lost
     */
    private int beaconStatus;

    /**
     * @return the macAddress
     */
    public String getMacAddress() {
        return this.macAddress;
    }

    /**
     * @param macAddress the macAddress to set
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * @return the beaconStatus
     */
    public int getBeaconStatus() {
        return this.beaconStatus;
    }

    /**
     * @param beaconStatus the beaconStatus to set
     */
    public void setBeaconStatus(int beaconStatus) {
        // Any int is accepted. Only 1, 2 and 3 carry the meanings listed on the field, and other
        // values pass through unchecked.
        this.beaconStatus = beaconStatus;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Inherited MessageVO state is not printed.
        return "BluetoothBeaconEventMessageVO [macAddress=" + this.macAddress + ", beaconStatus=" + this.beaconStatus
               + "]";
    }
}
