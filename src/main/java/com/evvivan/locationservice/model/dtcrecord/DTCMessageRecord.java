/*
 * Serializable value pairing a trouble-code type with a failure mode. Equality and hashing use
 * exactly these two fields, so records with the same pair collapse to one key in hash-based
 * collections.
 */
package com.evvivan.locationservice.model.dtcrecord;

import java.io.Serializable;

public class DTCMessageRecord implements Serializable {

	private static final long serialVersionUID = 8166236108468469015L;

	private int               dtcType;

	private short             failureMode;

	/**
	 * @return the dtcType
	 */
	public int getDtcType() {
		return dtcType;
	}

	/**
	 * @param dtcType
	 *            the dtcType to set
	 */
	public void setDtcType(int dtcType) {
		this.dtcType = dtcType;
	}

	/**
	 * @return the failureMode
	 */
	public short getFailureMode() {
		return failureMode;
	}

	/**
	 * @param failureMode
	 *            the failureMode to set
	 */
	public void setFailureMode(short failureMode) {
		this.failureMode = failureMode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked example: dtcType 2 and failureMode 5 give 31*1+2 = 33, then 31*33+5 = 1028.
		result = prime * result + dtcType;
		// The short is widened to int with its sign kept, so a negative failure mode lowers the
		// hash.
		result = prime * result + failureMode;
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes means an instance of a subclass never equals one of another
		// class, even when both fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DTCMessageRecord other = (DTCMessageRecord) obj;
		if (dtcType != other.dtcType) {
			return false;
		}
		if (failureMode != other.failureMode) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DTCMessageRecord [dtcType=" + dtcType + ", failureMode=" + failureMode + "]";
	}

}
