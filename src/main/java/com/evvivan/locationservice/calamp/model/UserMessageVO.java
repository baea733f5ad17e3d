package com.evvivan.locationservice.calamp.model;

/**
 * Class represents the User Message sent by the devices
 *
 *
 */
public class UserMessageVO extends EventReportMessageVO {

    /**
     * Fixed so Java serialization keeps accepting instances written before the class changes.
     */
    private static final long serialVersionUID = -1243232380494972859L;

    private short userMsgRoute;

    private short userMsgId;

    /**
     * Held apart from userMessage. Nothing here checks that the two agree.
     */
    private int userMsgLength;

    private String userMessage;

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
     * Prints only the four user message fields. super.toString() is not called, so nothing
     * inherited from EventReportMessageVO appears.
     */
    @Override
    public String toString() {
        return "UserMessageVO [userMsgRoute=" + userMsgRoute + ", userMsgId=" + userMsgId + ", userMsgLength="
                + userMsgLength + ", userMessage=" + userMessage + "]";
    }

}
