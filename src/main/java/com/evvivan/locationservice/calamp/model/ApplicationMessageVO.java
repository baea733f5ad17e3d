package com.evvivan.locationservice.calamp.model;

/**
 * Entity extending the EventReportMessageVO for Calamp. This entity corresponds to the application message sent by
 * Calamp
 * 
 */
public class ApplicationMessageVO extends EventReportMessageVO {

	/**
	 * There is no toString override, so printing one uses EventReportMessageVO's, which leaves out
	 * the three application fields below.
	 */
	private static final long	serialVersionUID	= 4879040215443226703L;

	private short				appMsgType;

	/**
	 * Held apart from appMessage; nothing here keeps it equal to appMessage's length.
	 */
	private short				appMsgLength;

	private String				appMessage;

	public short getAppMsgType() {
		return this.appMsgType;
	}

	public void setAppMsgType(short appMsgType) {
		this.appMsgType = appMsgType;
	}

	public short getAppMsgLength() {
		return this.appMsgLength;
	}

	public void setAppMsgLength(short appMsgLength) {
		this.appMsgLength = appMsgLength;
	}

	public String getAppMessage() {
		return this.appMessage;
	}

	public void setAppMessage(String appMessage) {
		this.appMessage = appMessage;
	}

}
