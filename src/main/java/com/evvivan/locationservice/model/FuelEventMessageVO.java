/*
 * Records a fuel event as a MessageVO: an integer event type, the fuel level before and after, and
 * a running total of fuel consumed held as a double.
 */
package com.evvivan.locationservice.model;

public class FuelEventMessageVO extends MessageVO
{

	private static final long serialVersionUID = -8953466648598866581L;

	private int fuelEventType;

	private int prevFuelLevel;

	private int newFuelLevel;

	private double cumulativeFuelConsumed;

	public int getFuelEventType()
	{
		return fuelEventType;
	}

	public void setFuelEventType(int fuelEventType)
	{
		this.fuelEventType = fuelEventType;
	}

	public int getPrevFuelLevel()
	{
		return prevFuelLevel;
	}

	public void setPrevFuelLevel(int prevFuelLevel)
	{
		this.prevFuelLevel = prevFuelLevel;
	}

	public int getNewFuelLevel()
	{
		return newFuelLevel;
	}

	public void setNewFuelLevel(int newFuelLevel)
	{
		this.newFuelLevel = newFuelLevel;
	}

	public double getCumulativeFuelConsumed()
	{
		return cumulativeFuelConsumed;
	}

	public void setCumulativeFuelConsumed(double cumulativeFuelConsumed)
	{
		this.cumulativeFuelConsumed = cumulativeFuelConsumed;
	}

	@Override
	public String toString()
	{
		// Unlike most sibling messages here, appends the inherited MessageVO text, under the label
		// toString(), after this class's own fields.
		return "FuelEventMessageVO [fuelEventType=" + fuelEventType + ", prevFuelLevel=" + prevFuelLevel + ", newFuelLevel=" + newFuelLevel + ", cumulativeFuelConsumed=" + cumulativeFuelConsumed
				+ ", toString()=" + super.toString() + "]";
	}

}
