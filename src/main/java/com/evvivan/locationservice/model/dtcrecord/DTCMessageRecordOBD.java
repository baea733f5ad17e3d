package com.evvivan.locationservice.model.dtcrecord;

/**
 * OBD trouble code, such as "0123", read by ByteSequence.nextDTC.
 */
public class DTCMessageRecordOBD extends DTCMessageRecord {

	private static final long serialVersionUID = 1L;

	private String dtcMessage;

	public String getDtcMessage() {
		return dtcMessage;
	}

	public void setDtcMessage(String dtcMessage) {
		this.dtcMessage = dtcMessage;
	}
}
