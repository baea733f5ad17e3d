package com.evvivan.locationservice.model;

import com.evvivan.jms.model.JMSMessageBean;

/**
 * 
 * VO Class for binary message vo.
 * 
 */
public class BinaryMessageVO extends JMSMessageBean {

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = -1228305666363017755L;

    private boolean latestFirmware;

    private byte[] packetHeader;

    private byte[] messageHeader;

    private byte[] messageBody;

    /**
     * Field to store device type.
     */
    private int deviceTypeId;

    /**
     * Unique id (serial number) of the device
     */
    private String deviceUniqueId;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The byte arrays go through StringBuilder.append(Object), so each prints as its type and
        // identity hash rather than its contents. deviceUniqueId appears under the label
        // serialNumber, and deviceTypeId is not printed.
        StringBuilder sb = new StringBuilder();
        sb.append("\n BinaryMessageVO :\n{");
        sb.append("\n\t latestFirmware :").append(this.latestFirmware);
        sb.append("\n\t serialNumber :").append(this.deviceUniqueId);
        sb.append("\n\t packetHeader :").append(this.packetHeader);
        sb.append("\n\t messageHeader :").append(this.messageHeader);
        sb.append("\n\t messageBody :").append(this.messageBody);
        return sb.toString();
    }

    /**
     * @return the deviceUniqueId
     */
    public String getDeviceUniqueId() {
        return this.deviceUniqueId;
    }

    /**
     * @param deviceUniqueId the deviceUniqueId to set
     */
    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    /**
     * @return the latestFirmware
     */
    public boolean getLatestFirmware() {
        return this.latestFirmware;
    }

    /**
     * @param latestFirmware the latestFirmware to set
     */
    public void setLatestFirmware(boolean latestFirmware) {
        this.latestFirmware = latestFirmware;
    }

    /**
     * @return the packetHeader
     */
    public byte[] getPacketHeader() {
        // Returns the stored array itself, so writes by the caller change this object's header.
        return this.packetHeader;
    }

    /**
     * @param packetHeader the packetHeader to set
     */
    public void setPacketHeader(byte[] packetHeader) {
        // The caller's array is kept as-is and not copied. The same holds for messageHeader and
        // messageBody.
        this.packetHeader = packetHeader;
    }

    /**
     * @return the messageHeader
     */
    public byte[] getMessageHeader() {
        return this.messageHeader;
    }

    /**
     * @param messageHeader the messageHeader to set
     */
    public void setMessageHeader(byte[] messageHeader) {
        this.messageHeader = messageHeader;
    }

    /**
     * @return the messageBody
     */
    public byte[] getMessageBody() {
        return this.messageBody;
    }

    /**
     * @param messageBody the messageBody to set
     */
    public void setMessageBody(byte[] messageBody) {
        this.messageBody = messageBody;
    }

    /**
     * @return the deviceTypeId
     */
    public int getDeviceTypeId() {
        return this.deviceTypeId;
    }

    /**
     * @param deviceTypeId the deviceTypeId to set
     */
    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

}
