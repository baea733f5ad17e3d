package com.evvivan.locationservice.utils;

/**
 * An exception thrown when an entity like vehicle, token etc is not found.
 * 
 */
public class NotFoundException extends Throwable {
	private static final long serialVersionUID = 8918331277639376303L;

	/**
	 * Extends Throwable, not Exception, so catch (Exception e) does not catch it; type is fixed at
	 * construction.
	 */
	public final Enumerations.NotFoundExceptionType type;

	public NotFoundException(Enumerations.NotFoundExceptionType type, String message) {
		super(message);
		this.type = type;
	}
}
