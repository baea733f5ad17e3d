/*
 * Integer constants; ByteSequence multiplies a signed offset byte by TIMEZONE_ADJUSTMENT_FACTOR,
 * so -8 becomes -120 minutes.
 */
package com.evvivan.locationservice.utils;

public interface ListenerConstants {
	
	public static final int EMPTY_PACKET_SIZE = 16;
	public static final int PACKET_HEADER_SIZE = 15;
	public static final int MESSAGE_HEADER_SIZE = 22;
	public static final int TIMEZONE_ADJUSTMENT_FACTOR = 15;
}
