package com.evvivan.locationservice.utils;

/**
 * An exception thrown when the packet size is invalid or the origin cannot be determined.
 * 
 */
public class ParseException extends Throwable {
	private static final long serialVersionUID = -1370579180961396855L;

	/**
	 * Extends Throwable, not Exception, so catch (Exception e) does not catch it; type is fixed at
	 * construction.
	 */
	public final Enumerations.ParseExceptionType type;

	public ParseException(Enumerations.ParseExceptionType type, String message) {
		super(message);
		this.type = type;
	}
}
