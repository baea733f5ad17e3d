/*
 * Adds a single movement event type to MessageVO. toString appends that type under its own heading
 * after the superclass text, and prints null when no type has been set.
 */
package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

public class MovementMessageVO extends MessageVO {
	
	private static final long serialVersionUID = 2511321702776369293L;
	private Enumerations.MovementEventType eventType;
	
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(super.toString());
		s.append("\n MovementMessageVO : \n{");
		s.append("\n\t Event Type : ").append(eventType);
		s.append("\n}");
		return s.toString();
	}


	public Enumerations.MovementEventType getEventType() {
		return eventType;
	}

	public void setEventType(Enumerations.MovementEventType eventType) {
		this.eventType = eventType;
	}
}
