package com.evvivan.locationservice.model.dtcrecord;

/**
 * J1587/J1708 trouble code: the subsystem id and whether it names a SID or a PID, with the failure
 * mode of the base class.
 */
public class DTCMessageRecordJBUS1708 extends DTCMessageRecord {

	private static final long serialVersionUID = 1L;

	private int subsystemIdentification;

	private byte sidOrPidIdentifier;

	public int getSubsystemIdentification() {
		return subsystemIdentification;
	}

	public void setSubsystemIdentification(int subsystemIdentification) {
		this.subsystemIdentification = subsystemIdentification;
	}

	public byte getSidOrPidIdentifier() {
		return sidOrPidIdentifier;
	}

	public void setSidOrPidIdentifier(byte sidOrPidIdentifier) {
		this.sidOrPidIdentifier = sidOrPidIdentifier;
	}
}
