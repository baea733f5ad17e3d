package com.evvivan.locationservice.model;

/**
 * This will contain IO Extender Analog Digital Channel values from Hardware
 */
public class IOExtenderAnalogDigitalChannelVO extends MessageVO {

    private static final long serialVersionUID = -5077761135305421126L;

    /**
     * Each analog channel is a signed 16-bit short, so stored values range from -32768 to 32767.
     * Callers must fit wider readings into that range before setting them.
     */
    private short analogChannel0;
    private short analogChannel1;
    private short analogChannel2;
    private short analogChannel3;
    private short analogChannel4;
    private short analogChannel5;
    /**
     * Defaults to false until set.
     */
    private boolean digitalOutputStatus;

    /**
     * @return the analogChannel0
     */
    public short getAnalogChannel0() {
        return analogChannel0;
    }

    /**
     * @param analogChannel0
     *        the analogChannel0 to set
     */
    public void setAnalogChannel0(final short analogChannel0) {
        this.analogChannel0 = analogChannel0;
    }

    /**
     * @return the analogChannel1
     */
    public short getAnalogChannel1() {
        return analogChannel1;
    }

    /**
     * @param analogChannel1
     *        the analogChannel1 to set
     */
    public void setAnalogChannel1(final short analogChannel1) {
        this.analogChannel1 = analogChannel1;
    }

    /**
     * @return the analogChannel2
     */
    public short getAnalogChannel2() {
        return analogChannel2;
    }

    /**
     * @param analogChannel2
     *        the analogChannel2 to set
     */
    public void setAnalogChannel2(final short analogChannel2) {
        this.analogChannel2 = analogChannel2;
    }

    /**
     * @return the analogChannel3
     */
    public short getAnalogChannel3() {
        return analogChannel3;
    }

    /**
     * @param analogChannel3
     *        the analogChannel3 to set
     */
    public void setAnalogChannel3(final short analogChannel3) {
        this.analogChannel3 = analogChannel3;
    }

    /**
     * @return the analogChannel4
     */
    public short getAnalogChannel4() {
        return analogChannel4;
    }

    /**
     * @param analogChannel4
     *        the analogChannel4 to set
     */
    public void setAnalogChannel4(final short analogChannel4) {
        this.analogChannel4 = analogChannel4;
    }

    /**
     * @return the analogChannel5
     */
    public short getAnalogChannel5() {
        return analogChannel5;
    }

    /**
     * @param analogChannel5
     *        the analogChannel5 to set
     */
    public void setAnalogChannel5(final short analogChannel5) {
        this.analogChannel5 = analogChannel5;
    }

    /**
     * @return the digitalOutputStatus
     */
    public boolean isDigitalOutputStatus() {
        return digitalOutputStatus;
    }

    /**
     * @param digitalOutputStatus
     *        the digitalOutputStatus to set
     */
    public void setDigitalOutputStatus(final boolean digitalOutputStatus) {
        this.digitalOutputStatus = digitalOutputStatus;
    }

    @Override
    public String toString() {
        // Unlike the other message types, this output leaves out the inherited MessageVO text, so
        // device serial, message type and location time do not appear when it is logged. Equality
        // and hashing come from MessageVO and ignore these channel fields.
        return "IOExtenderAnalogDigitalChannelVO [analogChannel0=" + analogChannel0 + ", analogChannel1=" + analogChannel1 + ", analogChannel2="
                + analogChannel2 + ", analogChannel3=" + analogChannel3 + ", analogChannel4=" + analogChannel4 + ", analogChannel5=" + analogChannel5
                + ", digitalOutputStatus=" + digitalOutputStatus + "]";
    }

}
