package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Class represents the Unit Request Message sent by the device
 *
 *
 */
public class UnitRequestMessageVO extends MessageVO {

    /**
     * Fixed so Java serialization keeps accepting instances written before the class changes.
     * Altering it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 7065929044546604413L;

    private short actionMade;

    /**
     * An int holds any 8- or 16-bit value without loss. data32 is limited to the signed range, so
     * an unsigned 0xFFFFFFFF stored there reads back as -1.
     */
    private int data8;

    private int data16;

    private int data32;

    /**
     * @return the actionMade
     */
    public short getActionMade() {
        return actionMade;
    }

    /**
     * @param actionMade
     *            the actionMade to set
     */
    public void setActionMade(final short actionMade) {
        this.actionMade = actionMade;
    }

    /**
     * @return the data8
     */
    public int getData8() {
        return data8;
    }

    /**
     * @param data8
     *            the data8 to set
     */
    public void setData8(final int data8) {
        this.data8 = data8;
    }

    /**
     * @return the data16
     */
    public int getData16() {
        return data16;
    }

    /**
     * @param data16
     *            the data16 to set
     */
    public void setData16(final int data16) {
        this.data16 = data16;
    }

    /**
     * @return the data32
     */
    public int getData32() {
        return data32;
    }

    /**
     * @param data32
     *            the data32 to set
     */
    public void setData32(final int data32) {
        this.data32 = data32;
    }

    @Override
    public String toString() {
        return "UnitRequestMessageVO [actionMade=" + actionMade + ", data8=" + data8 + ", data16=" + data16
                + ", data32=" + data32 + ']';
    }

}
