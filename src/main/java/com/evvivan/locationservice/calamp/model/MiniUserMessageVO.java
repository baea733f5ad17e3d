package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Class represents the User Message sent by Calamp mini devices
 *
 *
 */
public class MiniUserMessageVO extends MessageVO {

    /**
     * Fixed so Java serialization keeps accepting instances written before the class changes.
     * Altering it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -6513778395106216109L;

    /**
     * Integer, so null marks an unset time. The route and id shorts read 0 when unset.
     */
    private Integer updateTime;

    private short userMsgRoute;

    private short userMsgId;

    /**
     * An int here, where MiniApplicationMessageVO holds its length in a short. It is kept apart
     * from userMessage with no check that the two agree.
     */
    private int userMsgLength;

    private String userMessage;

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
     * @return the userMsgRoute
     */
    public short getUserMsgRoute() {
        return userMsgRoute;
    }

    /**
     * @param userMsgRoute
     *            the userMsgRoute to set
     */
    public void setUserMsgRoute(final short userMsgRoute) {
        this.userMsgRoute = userMsgRoute;
    }

    /**
     * @return the userMsgId
     */
    public short getUserMsgId() {
        return userMsgId;
    }

    /**
     * @param userMsgId
     *            the userMsgId to set
     */
    public void setUserMsgId(final short userMsgId) {
        this.userMsgId = userMsgId;
    }

    /**
     * @return the userMsgLength
     */
    public int getUserMsgLength() {
        return userMsgLength;
    }

    /**
     * @param userMsgLength
     *            the userMsgLength to set
     */
    public void setUserMsgLength(final int userMsgLength) {
        this.userMsgLength = userMsgLength;
    }

    /**
     * @return the userMessage
     */
    public String getUserMessage() {
        return userMessage;
    }

    /**
     * @param userMessage
     *            the userMessage to set
     */
    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }

    /**
     * Prints userMessage in full. A null message appears as "null".
     */
    @Override
    public String toString() {
        return "MiniUserMessageVO [updateTime=" + updateTime + ", userMsgRoute=" + userMsgRoute + ", userMsgId="
                + userMsgId + ", userMsgLength=" + userMsgLength + ", userMessage=" + userMessage + "]";
    }

}
