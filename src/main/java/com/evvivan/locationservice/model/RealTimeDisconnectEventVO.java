/*
 * Adds disconnect details to MessageVO: a VIN, whether the key was on, whether a vehicle odometer
 * reading exists, a calculated and a vehicle odometer value, and a distance from the last track.
 */
package com.evvivan.locationservice.model;

public class RealTimeDisconnectEventVO extends MessageVO {

	private static final long serialVersionUID = 197287970309570727L;
	
	private String VIN;
	private boolean keyOnDisconnect;
	/**
	 * The boolean isVehicleODOAvaliable is exposed through isVehicleODOAvaliable and
	 * setVehicleODOAvaliable, so bean tools see the property as vehicleODOAvaliable.
	 */
	private boolean isVehicleODOAvaliable;
	/**
	 * The odometer and distance ints default to 0, so an unset value cannot be told apart from
	 * zero.
	 */
	private int calculatedOdo;
	private int vehicleOdo;
	private int distenceFromLastTrack;

	public boolean isVehicleODOAvaliable() {
		return isVehicleODOAvaliable;
	}

	public void setVehicleODOAvaliable(boolean isVehicleODOAvaliable) {
		this.isVehicleODOAvaliable = isVehicleODOAvaliable;
	}

	public String getVIN() {
		return VIN;
	}

	public void setVIN(String vIN) {
		VIN = vIN;
	}

	public boolean isKeyOnDisconnect() {
		return keyOnDisconnect;
	}

	public void setKeyOnDisconnect(boolean keyOnDisconnect) {
		this.keyOnDisconnect = keyOnDisconnect;
	}

	public int getCalculatedOdo() {
		return calculatedOdo;
	}

	public void setCalculatedOdo(int calculatedOdo) {
		this.calculatedOdo = calculatedOdo;
	}

	public int getVehicleOdo() {
		return vehicleOdo;
	}

	public void setVehicleOdo(int vehicleOdo) {
		this.vehicleOdo = vehicleOdo;
	}

	public int getDistenceFromLastTrack() {
		return distenceFromLastTrack;
	}

	public void setDistenceFromLastTrack(int distenceFromLastTrack) {
		this.distenceFromLastTrack = distenceFromLastTrack;
	}
	

	/**
	 * Leaves out the odometer-available flag and the MessageVO state.
	 */
	@Override
	public String toString() {
		return "RealTimeDisconnectEventVO [VIN=" + VIN + ", keyOnDisconnect=" + keyOnDisconnect + ", calculatedOdo="
				+ calculatedOdo + ", vehicleOdo=" + vehicleOdo + ", distenceFromLastTrack=" + distenceFromLastTrack
				+ "]";
	}
}
