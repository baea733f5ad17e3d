/*
 * Adds a time-fence event type and an integer distance to MessageVO, with plain accessors and a
 * toString that prints both.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

public class TimeFenceEventMessageVO extends MessageVO {

	private static final long serialVersionUID = -4106917795263687171L;
	private Enumerations.TimeFenceEventType timeFenceEventType;
	/**
	 * Primitive int, so it reads 0 until set, and a distance of 0 cannot be told from none.
	 */
	private int distenceTravelled;

	public Enumerations.TimeFenceEventType getTimeFenceEventType() {
		return timeFenceEventType;
	}

	public void setTimeFenceEventType(Enumerations.TimeFenceEventType timeFenceEventType) {
		this.timeFenceEventType = timeFenceEventType;
	}

	public int getDistenceTravelled() {
		return distenceTravelled;
	}

	public void setDistenceTravelled(int distenceTravelled) {
		this.distenceTravelled = distenceTravelled;
	}

	@Override
	public String toString() {
		return "TimeFenceEventMessageVO [timeFenceEventType=" + timeFenceEventType + ", distenceTravelled="
				   + distenceTravelled + "]";
	}
}
