/*
 * Serializable holder for one beacon reading: a MAC address, a visibility score and a temperature,
 * each reached through plain getters and setters. ByteSequence fills the MAC plus either the score
 * or the temperature, so whichever it skips stays 0.
 */
package com.evvivan.locationservice.model.beacon;

import java.io.Serializable;

public class BeaconVO implements Serializable
{

	private static final long serialVersionUID = -7754315405779783322L;

	/**
	 * Set by ByteSequence as the uppercase hex of six bytes, giving twelve characters.
	 */
	private String macAddress;

	private int visibilityScore;

	private int deviceTempeture;

	public BeaconVO()
	{
	}

	public String getMacAddress()
	{
		return macAddress;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}

	public int getVisibilityScore()
	{
		return visibilityScore;
	}

	public void setVisibilityScore(int visibilityScore)
	{
		this.visibilityScore = visibilityScore;
	}

	public int getDeviceTempeture()
	{
		return deviceTempeture;
	}

	public void setDeviceTempeture(int deviceTempeture)
	{
		this.deviceTempeture = deviceTempeture;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "BeaconVO [macAddress=" + macAddress + ", visibilityScore=" + visibilityScore + ", deviceTempeture=" + deviceTempeture + "]";
	}

}
