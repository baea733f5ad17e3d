package com.evvivan.locationservice.model;

/**
 * Model class for hard braking calculated using the accelerometer data.
 *
 */
public class HBWithAccelerometerMessageVO extends MessageVO
{

	private static final long serialVersionUID = -801062001932814921L;

	/**
	 * Speeds before and after the braking event, plus the peak braking value. No unit is fixed
	 * here.
	 */
	private int initialSpeed;
	private int finalSpeed;
	private int maxBraking;

	/**
	 * @return the initialSpeed
	 */
	public int getInitialSpeed()
	{
		return initialSpeed;
	}

	/**
	 * @param initialSpeed the initialSpeed to set
	 */
	public void setInitialSpeed(int initialSpeed)
	{
		this.initialSpeed = initialSpeed;
	}

	/**
	 * @return the finalSpeed
	 */
	public int getFinalSpeed()
	{
		return finalSpeed;
	}

	/**
	 * @param finalSpeed the finalSpeed to set
	 */
	public void setFinalSpeed(int finalSpeed)
	{
		this.finalSpeed = finalSpeed;
	}

	/**
	 * @return the maxBraking
	 */
	public int getMaxBraking()
	{
		return maxBraking;
	}

	/**
	 * @param maxBraking the maxBraking to set
	 */
	public void setMaxBraking(int maxBraking)
	{
		this.maxBraking = maxBraking;
	}

	@Override
	public String toString()
	{
		// Inherited message fields are not printed.
		return "HBWithAccelerometerMessageVO [initialSpeed=" + initialSpeed + ", finalSpeed=" + finalSpeed + ", maxBraking=" + maxBraking + "]";
	}

}
