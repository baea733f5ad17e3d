/*
 * Adds a pairing type id, which starts at 0, and a full name to MessageVO; the name setter stores
 * its argument as fullName unchanged.
 */
package com.evvivan.locationservice.model;

public class PairUnpairMessageVO extends MessageVO {
	
	private static final long serialVersionUID = -583465429405395297L;
	private int pairingTypeId = 0;
	private String fullName;
	
	public String getFullName() { return fullName; }
	public void setFullName(String pairedUnpairedUserName) {
		this.fullName = pairedUnpairedUserName;
	}
	public int getPairingTypeId() { return pairingTypeId; }
	public void setPairingTypeId(int pairingTypeId) {
		this.pairingTypeId = pairingTypeId;
	}

}
