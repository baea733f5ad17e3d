package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Class represents the Mini Application Message sent by the device
 *
 *
 */
public class MiniApplicationMessageVO extends MessageVO {

    /**
     * Fixed so Java serialization keeps accepting instances written before the class changes.
     * Altering it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -9076050567787467912L;

    /**
     * Integer rather than int, so null marks an unset time. The short fields below read 0 when
     * unset.
     */
    private Integer updateTime;

    private short appMsgType;

    /**
     * Kept apart from appMessage. Nothing here checks that it matches the message text length.
     */
    private short appMsgLength;

    private String appMessage;

    /**
     * @return the updateTime
     */
    public Integer getUpdateTime() {
        return updateTime;
    }

    /**
     * @param updateTime
     *            the updateTime to set
     */
    public void setUpdateTime(final Integer updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @return the appMsgType
     */
    public short getAppMsgType() {
        return appMsgType;
    }

    /**
     * @param appMsgType
     *            the appMsgType to set
     */
    public void setAppMsgType(final short appMsgType) {
        this.appMsgType = appMsgType;
    }

    /**
     * @return the appMsgLength
     */
    public short getAppMsgLength() {
        return appMsgLength;
    }

    /**
     * @param appMsgLength
     *            the appMsgLength to set
     */
    public void setAppMsgLength(final short appMsgLength) {
        this.appMsgLength = appMsgLength;
    }

    /**
     * @return the appMessage
     */
    public String getAppMessage() {
        return appMessage;
    }

    /**
     * @param appMessage
     *            the appMessage to set
     */
    public void setAppMessage(final String appMessage) {
        this.appMessage = appMessage;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "MiniApplicationMessageVO [updateTime=" + updateTime + ", appMsgType=" + appMsgType + ", appMsgLength="
                + appMsgLength + ", appMessage=" + appMessage + "]";
    }

}
