package com.evvivan.locationservice.utils;

import org.apache.commons.lang.ArrayUtils;

public class BitParserUtility {
	
	public static void main(String[] args) {
		byte[] bytes = {1, 87, 1, 1, 1};
		System.out.println(parseByteArray(bytes , true));
	}
	
	/**
	 * Parses the byte array. 
	 *
	 * @param bytes the byte array
	 * @param isBigEndian the byte array is in big endian format or not
	 * @return the int value , similar in function to intValue() , used for parsing the byte value
	 */
	public static int parseByteArray(byte[] bytes , boolean isBigEndian){
		// Arrays longer than four bytes do not fit the int result; callers pass at most four
		// bytes.
		return isBigEndian ? pareAsBigEndianByteArray(bytes) : pareAsLittleEndianByteArray(bytes);
	}
	
	/**
	 * Reads exactly the first four bytes big-endian and needs at least four; only bytes[0] keeps
	 * its sign, so 80 00 00 00 gives Integer.MIN_VALUE.
	 */
	public  static int nextAccumulator(byte[] bytes)
	{
		return bytes[0] << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF);
	}
	
	/**
	 * 
	 * Parses byte array in big endian format to its corresponding int value
	 * 
	 * @param bytes
	 * @return corresponding int value, based on the big endian interpretation of the byte array.
	 */
	public static int pareAsBigEndianByteArray(byte[] bytes) {
			
		// An empty array returns 0. The first byte is sign-extended and the rest are masked to
		// 0..255, so FF FE gives -2.
		int x = 0 ; 
		int j=(bytes.length)-1;
		
		for(int i=0; i<bytes.length ; i++){
			
			if(i == 0){
				/* for sign bit*/
				x|=bytes[i]<<(8*(j--));
			}else{
				x|=(bytes[i] & 0xFF)<<(8*(j--));
			}
		}
		return x;
	}
	
	
	/**
	 * 
	 * Parses byte array in little endian format to its corresponding int value
	 * 
	 * @param bytes
	 * @return corresponding int value, based on the little endian interpretation of the byte array.
	 * <code>b[0]|b[1]<<8|b[2]<<16|b[3]<<24 </code>
	 */
	public static int pareLittleEndianByteArray(byte[] bytes)
	{
		// Reads exactly the first four bytes; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		return (bytes[0] & 0xFF) |  (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;			
	}
	
	/**
	 * 
	 * Parses byte array in little endian format to its corresponding int value
	 * 
	 * @param bytes
	 * @return corresponding int value, based on the little endian interpretation of the byte array.
	 */
	public static int pareAsLittleEndianByteArray(byte[] bytes) {
			
		// Byte i lands at bit 8 * i, so 01 02 gives 0x0201 = 513. The last byte is the most
		// significant one, so it carries the sign: FF FF gives -1 and FF 00 gives 255.
		int x=0 ; 
		
		for(int i=0; i<bytes.length ; i++){
			
			if(i == bytes.length - 1){
				/* for sign bit*/
				x|= bytes[i]<<(8*i);
			}else{
				x|= (bytes[i] & 0xFF)<<(8*i);
			}
		}
		return x;
	}
	
	
	/**
	 * bit extraction routine
	 * 
	 * @param <code>highestOrderBitPos :</code> starting bit Position of the number from right to left (starting from 0).
	 * @param <code>length : </code> length of the number including highestOrderBitPos.
	 * @return extracted number from the bit array.
	 */
	public static short bitExtractByPosition(int bitPattern, int highestOrderBitPos,int length) {
		
		// Example: pattern 0xB4 (1011 0100), highest bit 7, length 4 shifts by 4 and masks to 0xB
		// = 11.
		int positionToShift = (highestOrderBitPos + 1 ) - length;
		bitPattern = bitPattern>>>positionToShift;
		 // (int) Math.pow(2, 32) saturates to Integer.MAX_VALUE, so the mask is skipped at bit 31,
		 // where the unsigned shift already clears the unwanted upper bits.
		 if(highestOrderBitPos != 31)
			bitPattern &= ((int)Math.pow(2.0, length)) - 1 ;
		// The cast keeps only the low 16 bits of the field.
		return (short)bitPattern;
	}
	
	/**
	 * Same arithmetic as bitExtractByPosition.
	 */
	public static short bitExtractByBytePosition(int bitPattern, int highestOrderBitPos,int length) {
		
		int positionToShift = (highestOrderBitPos + 1 ) - length;
		bitPattern = bitPattern>>>positionToShift;
		 if(highestOrderBitPos != 31)
			bitPattern &= ((int)Math.pow(2.0, length)) - 1 ;
		return (short)bitPattern;
	}
	
	public static String nextString(int startIndex, int length, byte[] data){
		// length bytes from startIndex; ArrayUtils.subarray clamps a range that runs past the data.
		byte[] subByteArray = ArrayUtils.subarray(data, startIndex, startIndex + length);
		return byteArrayToHex(subByteArray);
	}
	
	 public static String byteArrayToHex(byte[] a) {
		    StringBuilder sb = new StringBuilder(a.length * 2);
		    // Two lowercase hex digits per byte; the 0xff mask keeps -1 printing as ff rather than
		    // ffffffff.
		    for(byte b: a)
		        sb.append(String.format("%02x", b & 0xff));
		    return sb.toString();
	}
	 
	public static short bitExtractFromByte(byte singleByte , int position){
		return (short)(singleByte);
	}
	
	static boolean getBitLittle(byte thebyte,int position){
	    // position counts from the least significant bit, 0 to 7.
	    return (1 == ((thebyte >> position) & 1));
	}
	
	static boolean getBitEndian(byte thebyte,int position){
	    // position counts from the most significant bit, 0 to 7.
	    return (1 == ((thebyte >> (7 - position)) & 1));
	}
	
	
	
	public static String parseIPAddr(byte[] byteArray , int position ,boolean isBigEndian){
		
		return isBigEndian ? parseIPAddr_BigEndian(byteArray,position) : parseIPAddr_LE(byteArray,position);
	}
	
	public static String parseIPAddr_BigEndian(byte[] byteArray, int position) {
		
		String[] segment = new String[4];
		int tmp;
		
		for(int i=0 ; i<=3 ; i++){
			tmp = (byte)( byteArray[position+i] & 0xFF);
			// A negative byte becomes tmp + 256, e.g. -64 gives 192, so each octet is 0..255.
			if(tmp < 0 ) tmp = 127+(128+tmp)+1;
			segment[i] = Integer.toString(tmp);
		}
		
		String ipAddress = segment[0]+"."+segment[1]+"."+segment[2]+"."+segment[3];
		
		return ipAddress;
	}
	
	public static String parseIPAddr_LE(byte[] byteArray, int position) {
		
		String[] segment = new String[4];
		int tmp;
		
		for(int i=3 ; i>=0 ; i--){
			tmp = (byte)( byteArray[position+i] & 0xFF);
			if(tmp < 0 ) tmp = 127+(128+tmp)+1;
			segment[i] = Integer.toString(tmp);
		}
		
		String ipAddress = segment[3]+"."+segment[2]+"."+segment[1]+"."+segment[0];
		
		return ipAddress;
	}
	
	/**
	 * Writes source[0..len) into destination[offset..offset + len) in place and returns the same
	 * destination array.
	 */
	public static byte[] copyByteArray(byte[] source,byte[] destination,int len, int offset){
		
		int max = len + offset ;
		int j=0;
		for (int i = offset ; i < max ; i++) {
			
			destination[i] = source[j];
			j++;
		}
		return destination;
		
	}
	
	public static byte[] concatBytes(byte[] source , byte[] destination){
		// A null destination returns source itself, not a copy; otherwise the result is
		// destination followed by source, e.g. {1,2} and {3} give {1,2,3}.
		if(destination == null)
		return source;
		
		byte[] buf = new byte[destination.length+source.length];
		
		buf = copyByteArray(destination, buf, destination.length , 0);
		
		buf = copyByteArray(source, buf, source.length , destination.length);
		
		return buf;
		
	}
	

}
