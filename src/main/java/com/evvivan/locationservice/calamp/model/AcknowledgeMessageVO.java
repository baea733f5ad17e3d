/*
 * Holds the four integer fields of a Calamp acknowledge message on top of the MessageVO base, each
 * set and read through plain accessors, with no decoding or range checks on the values.
 */
package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Entity extending the base MessageVO for Calamp. This entity corresponds to the acknowledge message sent by Calamp
 * 
 */
public class AcknowledgeMessageVO extends MessageVO {

	private static final long	serialVersionUID	= -1298846953398418072L;

	/**
	 * Like the three fields below, a primitive int, so a value never set reads 0 rather than null.
	 */
	private int					ackType;

	private int					ackMode;

	private int					spare;

	private int					appVersion;

	public int getAckType() {
		return this.ackType;
	}

	public void setAckType(int ackType) {
		this.ackType = ackType;
	}

	public int getAckMode() {
		return this.ackMode;
	}

	public void setAckMode(int ackMode) {
		this.ackMode = ackMode;
	}

	public int getSpare() {
		return this.spare;
	}

	public void setSpare(int spare) {
		this.spare = spare;
	}

	public int getAppVersion() {
		return this.appVersion;
	}

	public void setAppVersion(int appVersion) {
		this.appVersion = appVersion;
	}

	@Override
	public String toString() {
		// Lists only this class's four fields; nothing inherited from MessageVO appears in the
		// string.
		return "AcknowledgeMessageVO [ackType=" + this.ackType + ", ackMode=" + this.ackMode + ", spare=" + this.spare +
				", appVersion=" + this.appVersion + "]";
	}
}
