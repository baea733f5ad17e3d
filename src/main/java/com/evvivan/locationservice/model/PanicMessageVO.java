/*
 * A MessageVO subtype with no fields of its own.
 */
package com.evvivan.locationservice.model;

public class PanicMessageVO extends MessageVO {
	
	private static final long serialVersionUID = -3406864820403724082L;
}
