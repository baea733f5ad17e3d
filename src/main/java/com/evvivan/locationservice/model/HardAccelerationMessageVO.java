/*
 * Records a hard acceleration event as a MessageVO with its starting speed, ending speed and peak
 * acceleration, all integers.
 */
package com.evvivan.locationservice.model;

/**
 * Message class for hard acceleration.
 *
 */
public class HardAccelerationMessageVO extends MessageVO
{

	private static final long serialVersionUID = 198720991845685786L;

	/**
	 * No check that finalSpeed exceeds initialSpeed; any int values are accepted.
	 */
	private int initialSpeed;
	private int finalSpeed;
	private int maxAcceleration;

	@Override
	public String toString()
	{
		// Begins with the MessageVO text and adds labeled lines, with speeds in km per hour and
		// acceleration in km per hour per second, per the labels.
		StringBuilder s = new StringBuilder(super.toString());

		s.append("\n HardAccelerationMessageVO : \n{");
		s.append("\n\t Initial Speed : ").append(this.initialSpeed).append(" km / hr");
		s.append("\n\t Final Speed : ").append(this.finalSpeed).append(" km / hr");
		s.append("\n\t Maximum Acceleration : ").append(this.maxAcceleration).append(" km / hr / sec");

		return s.toString();
	}

	public int getInitialSpeed()
	{
		return initialSpeed;
	}

	public void setInitialSpeed(int initialSpeed)
	{
		this.initialSpeed = initialSpeed;
	}

	public int getFinalSpeed()
	{
		return finalSpeed;
	}

	public void setFinalSpeed(int finalSpeed)
	{
		this.finalSpeed = finalSpeed;
	}

	public int getMaxAcceleration()
	{
		return maxAcceleration;
	}

	public void setMaxAcceleration(int maxAcceleration)
	{
		this.maxAcceleration = maxAcceleration;
	}
}
