/*
 * Holds a first-time plugin event as a MessageVO: the VIN, firmware and config version strings, an
 * odometer reading and a boolean named vehicleOdometer.
 */
package com.evvivan.locationservice.model;

/**
 * Model class for the first time plugin message.
 *
 */
public class FirstTimePluginEventMessageVO extends MessageVO
{
	private static final long serialVersionUID = -4185256694311430259L;

	private String VIN;

	private String firmwareVersion;

	/**
	 * Kept apart from MessageVO's configuration version: this class does not override
	 * getConfigVersion, so that value and cfgVersion are stored separately.
	 */
	private String cfgVersion;

	private boolean vehicleOdometer;

	private int odometer;

	public String getVIN()
	{
		return VIN;
	}

	public void setVIN(String vIN)
	{
		VIN = vIN;
	}

	@Override
	public String getFirmwareVersion()
	{
		return firmwareVersion;
	}

	@Override
	public void setFirmwareVersion(String firmwareVersion)
	{
		this.firmwareVersion = firmwareVersion;
	}

	public String getCfgVersion()
	{
		return cfgVersion;
	}

	public void setCfgVersion(String cfgVersion)
	{
		this.cfgVersion = cfgVersion;
	}

	public boolean isVehicleOdometer()
	{
		return vehicleOdometer;
	}

	public void setVehicleOdometer(boolean vehicleOdometer)
	{
		this.vehicleOdometer = vehicleOdometer;
	}

	/**
	 * Overrides MessageVO's odometer accessor, as getFirmwareVersion does, so both read this
	 * class's own fields.
	 */
	@Override
	public int getOdometer()
	{
		return odometer;
	}

	@Override
	public void setOdometer(int odometer)
	{
		this.odometer = odometer;
	}

	@Override
	public String toString()
	{
		return "FirstTimePluginEventMessageVO [VIN=" + VIN + ", firmwareVersion=" + firmwareVersion + ", cfgVersion=" + cfgVersion + ", vehicleOdometer=" + vehicleOdometer + ", odometer=" + odometer + "]";
	}

}
