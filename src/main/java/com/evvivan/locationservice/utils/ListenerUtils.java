/*
 * Static packet helpers: decrypt hands back the array it receives, and toCoordinateValue scales
 * fixed-point integers.
 */
package com.evvivan.locationservice.utils;

public class ListenerUtils {
	public static byte[] decrypt(byte[] data){
		return data;
	}
	
	public static double toCoordinateValue(int value){
        // Divides by 10^7, so 123456789 becomes 12.3456789.
        return (double) value / (double) 10000000;
    }
	
	public static String toString(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length * 4);
        for (byte b : array) {
            // Bytes print signed, so 0xFF shows as -1, and a trailing ", " follows the last one.
            sb.append(b).append(", ");
        }
        return sb.toString();
    }
}
