/*
 * Extends MessageVO with three integer readings (an initial speed, a final speed and a maximum
 * braking rate) and appends them with units after the parent's toString block.
 */
package com.evvivan.locationservice.model;

/**
 *
 * Contains details regarding hard breaking
 */
public class HardBreakingMessageVO extends MessageVO {
    private static final long serialVersionUID = 1097039202778607956L;
	private int initialSpeed;
	private int finalSpeed;
	private int maxBreaking;
	
	/**
	 * Units exist only in this text: speeds print as km / hr and the braking rate as km / hr /
	 * sec, while the fields themselves hold bare ints.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(super.toString());
		s.append("\n HardBreakingMessageVO : \n{");
		s.append("\n\t Initial Speed : ").append(initialSpeed).append(" km / hr");
		s.append("\n\t Final Speed : ").append(finalSpeed).append(" km / hr");
		s.append("\n\t Maximum Breaking : ").append(maxBreaking).append(" km / hr / sec");
		return s.toString();				
	}

	public int getInitialSpeed() {
		return initialSpeed;
	}

	public void setInitialSpeed(int initialSpeed) {
		this.initialSpeed = initialSpeed;
	}

	public int getFinalSpeed() {
		return finalSpeed;
	}

	public void setFinalSpeed(int finalSpeed) {
		this.finalSpeed = finalSpeed;
	}

	public int getMaxBreaking() {
		return maxBreaking;
	}

	public void setMaxBreaking(int maxBreaking) {
		this.maxBreaking = maxBreaking;
	}		
}
