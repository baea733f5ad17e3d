/*
 * Adds three power take-off readings to MessageVO: the current duration, a cumulative duration and
 * a status code.
 */
package com.evvivan.locationservice.model;

public class PowerTakeOffMessageVO extends MessageVO {	
	
private static final long serialVersionUID = -9186688361522332248L;
	
	private int currentPTOTimeDuration;
	/**
	 * The cumulative duration is a double while the current one is an int, so only the total can
	 * carry a fraction.
	 */
	private double cumulativePTOTimeDuration;
	private int vehiclePTOStatus;
	public int getCurrentPTOTimeDuration() {
		return currentPTOTimeDuration;
	}
	public void setCurrentPTOTimeDuration(int currentPTOTimeDuration) {
		this.currentPTOTimeDuration = currentPTOTimeDuration;
	}
	public double getCumulativePTOTimeDuration() {
		return cumulativePTOTimeDuration;
	}
	public void setCumulativePTOTimeDuration(double cumulativePTOTimeDuration) {
		this.cumulativePTOTimeDuration = cumulativePTOTimeDuration;
	}
	public int getVehiclePTOStatus() {
		return vehiclePTOStatus;
	}
	public void setVehiclePTOStatus(int vehiclePTOStatus) {
		this.vehiclePTOStatus = vehiclePTOStatus;
	}
	
	/**
	 * Prints only these three readings and leaves out the MessageVO state.
	 */
	@Override
	public String toString() {
		return "PowerTakeOffMessageVO [currentPTOTimeDuration=" + currentPTOTimeDuration + ", cumulativePTOTimeDuration="
				+ cumulativePTOTimeDuration + ", vehiclePTOStatus=" + vehiclePTOStatus + "]";
	}
}
