/*
 * Outcomes a consumer can report: no messages, an error, or a stop.
 */
package com.evvivan.jms.consumer;

public enum ConsumerStatus {
	NO_MESSAGES, ERROR, STOP
}
