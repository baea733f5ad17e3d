/*
 * Checked throwable that carries the unsupported queue type behind a failure along with its
 * message; it extends Throwable directly, so callers must catch or declare it.
 */
package com.evvivan.locationservice.utils;

public class UnsupportedTypeException extends Throwable{
	
	public final Enumerations.UnsupportedQueueType type;

	private static final long serialVersionUID = 1155176669154664820L;

	public UnsupportedTypeException(final Enumerations.UnsupportedQueueType type, final String message) {
        super(message);

        this.type = type;
    }
}
