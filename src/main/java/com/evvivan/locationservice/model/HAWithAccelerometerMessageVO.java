package com.evvivan.locationservice.model;

/**
 * Model class for hardacceleration calculated using the accelerometer data.
 *
 */
public class HAWithAccelerometerMessageVO extends MessageVO
{

	private static final long serialVersionUID = -1258722890666507651L;

	/**
	 * The same fields as HardAccelerationMessageVO, kept in a separate type so the class alone
	 * tells that accelerometer data produced the event.
	 */
	private int initialSpeed;
	private int finalSpeed;
	private int maxAcceleration;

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
	 * @return the maxAcceleration
	 */
	public int getMaxAcceleration()
	{
		return maxAcceleration;
	}

	/**
	 * @param maxAcceleration the maxAcceleration to set
	 */
	public void setMaxAcceleration(int maxAcceleration)
	{
		this.maxAcceleration = maxAcceleration;
	}

	@Override
	public String toString()
	{
		// Prints only this class's fields.
		return "HAWithAccelerometerMessageVO [initialSpeed=" + initialSpeed + ", finalSpeed=" + finalSpeed + ", maxAcceleration=" + maxAcceleration + "]";
	}

}
