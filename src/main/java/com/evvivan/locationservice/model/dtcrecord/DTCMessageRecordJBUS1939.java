package com.evvivan.locationservice.model.dtcrecord;

/**
 * J1939 trouble code: the suspect parameter number, with the failure mode of the base class.
 */
public class DTCMessageRecordJBUS1939 extends DTCMessageRecord {

	private static final long serialVersionUID = 1L;

	private int suspectIdentification;

	public int getSuspectIdentification() {
		return suspectIdentification;
	}

	public void setSuspectIdentification(int suspectIdentification) {
		this.suspectIdentification = suspectIdentification;
	}
}
