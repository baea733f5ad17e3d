package com.evvivan.locationservice.utils;

import com.evvivan.locationservice.model.BluetoothTPMSVO;
import com.evvivan.locationservice.model.Location;
import com.evvivan.locationservice.model.beacon.BeaconVO;
import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecordJBUS1708;
import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecordJBUS1939;
import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecordOBD;

import java.sql.Timestamp;

import javax.xml.bind.DatatypeConverter;

/**
 * The utility class for parsing the data packet. An instance of this class should be used to parse one packet.
 * 
 */
public class ByteSequence {
	/**
	 * Store the reference of the byte array to iterate over.
	 */
	private final byte[] data;

	/**
	 * Index of the current byte pointer.
	 */
	private int          i = -1;

	/**
	 * Initialize instance of this class with data that needs to be parsed. Each instance can be used to parse one
	 * packet of data.
	 * 
	 * @param data
	 *            Data to be parsed.
	 */
	public ByteSequence(byte[] data) {
		// Kept by reference, so changes the caller makes to the array are seen by later reads.
		this.data = data;
	}

	/**
	 * Set the pointer to specified index. The index starts from 0.
	 * 
	 * @param index
	 *            Index to set pointer.
	 * @return Instance of this class for chaining.
	 */
	public ByteSequence setIndex(int index) {
		// Every read pre-increments the pointer, so after setIndex(n) the next byte comes from n +
		// 1; the initial -1 makes the first read index 0.
		i = index;
		return this;
	}

	/**
	 * Skip bytes by advancing the pointer.
	 * 
	 * @param index
	 *            Number of bytes to skip.
	 */
	public void skipIndex(int index) {
		// No bounds check here; a pointer outside the array only fails on the next read.
		i = i + index;
	}

	/**
	 * Increment the index and return the value at new index as integer.
	 * 
	 * @return Value at new index.
	 */
	public int next() {
		// Unsigned, 0..255.
		return get(++i);
	}

	/**
	 * Return signed byte value at next index pointed by the pointer. The index is incremented accordingly.
	 * 
	 * @return
	 */
	public int nextSigned() {
		// 0xFF gives -1 and 0x7F gives 127.
		return (byte) next();
	}

	/**
	 * Return boolean value at next index.
	 * 
	 * @return boolean value at next index.
	 */
	public boolean nextBoolean() {
		return get(++i) != 0;
	}

	/**
	 * Return single bit value at specified position of the given pattern.
	 * 
	 * @param position
	 *            Position to extract.
	 * @param pattern
	 *            Bit pattern to extract from.
	 * @return Single bit at the specified position.
	 */
	public int nextBit(int position, int pattern) {
		// Does not move the pointer; reads only the given pattern.
		return bitExtractor(pattern, position, 1);
	}

	/**
	 * Get specified length of bytes from the data starting with index i and increment the index by specified length.
	 * 
	 * @param length
	 *            Number of bytes to return.
	 * @return
	 */
	public byte[] next(int length) {
		// Moves the pointer by length; 0 returns an empty array. Reading past the end throws with
		// the pointer already advanced.
		final byte[] b = new byte[length];
		for (int j = 0; j < length; j++) {
			b[j] = data[++i];
		}
		return b;
	}

	/**
	 * Get unsigned byte value at specified index.
	 * 
	 * @param index
	 * @return Unsigned byte value at specified index.
	 */
	public int get(final int index) {
		// Does not move the pointer.
		return data[index] & 0xFF;
	}

	/**
	 * Get maximum 4-byte value from next index to make 32-bit integer.
	 * 
	 * @return Next integer.
	 */
	public int nextInteger() {
		// Little-endian: operands are evaluated left to right, so 01 02 03 04 gives 0x04030201; a
		// top byte of 0x80 or more makes it negative.
		return next() | next() << 8 | next() << 16 | next() << 24;
	}

	/**
	 * Get unsigned maximum 4-byte value from next index.
	 * 
	 * @return Next unsigned integer.
	 */
	public long nextIntegerUnsigned() {
		// The long casts keep the top byte from making the result negative: FF FF FF FF gives
		// 4294967295.
		return ((long) next()) | next() << 8 | next() << 16 | ((long) next()) << 24;
	}

	/**
	 * Get coordinate value from next index.
	 * 
	 * @return Coordinate value from bytes.
	 */
	public double nextCoordinate() {
		// Degrees times 10^7, so 377490000 gives 37.749.
		return ListenerUtils.toCoordinateValue(nextInteger());
	}

	/**
	 * Get location (latitude and longitude) value from next index.
	 * 
	 * @return Location value from bytes.
	 */
	public Location nextLocation() {
		// Consumes eight bytes; the first four go to the first Location argument.
		return new Location(nextCoordinate(), nextCoordinate());
	}

	/**
	 * Get timestamp value from next index. This timestamp value represents seconds from January 1, 1970 00:00 UTC
	 * (GMT).
	 * 
	 * @return
	 */
	public Timestamp nextTimestamp() {
		// 1000L forces long arithmetic so milliseconds do not overflow int; a negative seconds
		// value gives a time before 1970.
		return new Timestamp(1000L * nextInteger());
	}

	/**
	 * Return timezone offset in minutes. The stored value is a multiple of 15 minutes, so it is multiplied by 15 to
	 * get the actual timezone offset in minutes.
	 * 
	 * @return Timezone offset in minutes.
	 */
	public int nextTimezoneOffset() {
		// Get one byte (unsigned) from next index. Convert it to byte signed byte. This value indicates offset away from
		// GMT in 15 min units.
		final int next = next();
		// The byte is signed: 0xEC is -20, giving -300 minutes.
		final byte offsetUnits = (byte) next;
		// 15 min (by factor of 15) is 1 offset.
		return offsetUnits * ListenerConstants.TIMEZONE_ADJUSTMENT_FACTOR;
	}

	/**
	 * Get specified length of characters from data to make string and return it. NOTE: The string is trimmed by space
	 * character.
	 * 
	 * @param length
	 *            Number of bytes to make string from.
	 * @return String made from bytes.
	 */
	public String nextString(int length) {
		// Decodes with the platform default charset; trim also strips NUL and other control
		// characters, so zero padding is removed.
		return new String(next(length)).trim();
	}

	/**
	 * Get 2-byte signed short from next bytes.
	 * 
	 * @return Short value made from next 2-bytes.
	 */
	public int nextShort() {
		// The short cast sign-extends: FE FF gives -2.
		return (short) (next() | next() << 8);
	}

	/**
	 * Get 2-byte unsigned short from next bytes.
	 * 
	 * @return
	 */
	public int nextShortUnsigned() {
		// FE FF gives 65534.
		return 0 | next() | next() << 8;
	}

	/**
	 * Get 4-byte float value from next 4 bytes.
	 * 
	 * @return float value from next 4 bytes.
	 */
	@SuppressWarnings("cast")
	public float nextFloat() {
		// Rebuilds an IEEE 754 single from four little-endian bytes: sign is bit 7 of the last
		// byte. Example: 00 00 80 3F gives exponent 127 - 127 = 0, mantissa 1, value 1.0.
		final byte[] byteArray = new byte[4];
		byteArray[0] = (byte) next();
		byteArray[1] = (byte) next();
		byteArray[2] = (byte) next();
		byteArray[3] = (byte) next();
		final byte signedBit = (byte) bitExtractor(byteArray[3], 7, 1);
		final short exponent = (short) getExponent(byteArray[3], byteArray[2]);
		// A zero exponent field has no hidden leading 1 and stands for 2^-126, so zero bytes give 0.0.
		float mantissa = (exponent == -127 ? 0 : 1) + getMantissa(byteArray[2], byteArray[1], byteArray[0]);
		float num = (float) (mantissa * (Math.pow(2, Math.max(exponent, -126))));
		if (signedBit == 1) {
			num *= -1;
		}
		return num;
	}

	/**
	 * Get a value from the next 2 bytes (little endian, unsigned) as double.
	 * 
	 * @return double value from next 2 bytes.
	 */
	public double nextDouble() {
		// Same bytes as nextShortUnsigned, so only whole numbers 0..65535.
		return next() | next() << 8;
	}

	/**
	 * get OBD string value with specified length.
	 * 
	 * @param length
	 *            Length of OBD string. Each character in the string will take half byte.
	 * @return String of OBD.
	 */
	public String nextByteArrayOBD(short length) {
		// length must be at least 1; with 0 the substring call throws
		// StringIndexOutOfBoundsException. Bytes 1A 0F give "1a,0f".
		String dataByteArray = "";

		// This loop counter shadows the field i; next() still advances the field pointer.
		for (int i = 0; i < length; i++) {
			final int pattern = next();
			final int nibble1 = bitExtractor(pattern, 7, 4);
			final int nibble2 = bitExtractor(pattern, 3, 4);

			dataByteArray += Integer.toHexString(nibble1);
			dataByteArray += Integer.toHexString(nibble2);
			dataByteArray += ",";
		}
		return dataByteArray.substring(0, dataByteArray.length() - 1); // Removing ending comma

	}

	/**
	 * Get 11 bytes string as device serial.
	 * 
	 * @return Device serial.
	 */
	public String nextDeviceSerial() {
		// Consumes 11 bytes; trimming can make the result shorter.
		return nextString(11);
	}

	/**
	 * Get DTC message record.
	 * 
	 * @param isLatestFirmware
	 * @return DTC message record.
	 */
	public DTCMessageRecordOBD nextDTC(boolean isLatestFirmware) {
		final int length = 2;
		final int[] b = new int[length];
		String dtcMessage = "";

		for (int j = 0; j < length; j++) {
			b[j] = next();
		}
		int firstTwoBit, secondTwoBit, nibble1, nibble2, nibble3;

		// isLatestFirmware swaps which byte holds the type bits. Old layout 41 23 gives type 1,
		// message "0123".
		if (isLatestFirmware) {
			firstTwoBit = bitExtractor(b[1], 7, 2);
			secondTwoBit = bitExtractor(b[1], 5, 2);
			nibble1 = bitExtractor(b[1], 3, 4);
			nibble2 = bitExtractor(b[0], 7, 4);
			nibble3 = bitExtractor(b[0], 3, 4);
		} else {
			firstTwoBit = bitExtractor(b[0], 7, 2);
			secondTwoBit = bitExtractor(b[0], 5, 2);
			nibble1 = bitExtractor(b[0], 3, 4);
			nibble2 = bitExtractor(b[1], 7, 4);
			nibble3 = bitExtractor(b[1], 3, 4);
		}

		// secondTwoBit is 0..3, so its decimal and hex digit are the same.
		dtcMessage += String.valueOf(secondTwoBit);
		dtcMessage += Integer.toHexString(nibble1);
		dtcMessage += Integer.toHexString(nibble2);
		dtcMessage += Integer.toHexString(nibble3);

		final DTCMessageRecordOBD dtcMessageRecord = new DTCMessageRecordOBD();
		dtcMessageRecord.setDtcType(firstTwoBit);
		dtcMessageRecord.setDtcMessage(dtcMessage);
		// Failure mode is always 0 for this record.
		dtcMessageRecord.setFailureMode((short) 0);
		return dtcMessageRecord;
	}

	/**
	 * Get the J1939 event from the next 3 bytes.
	 * 
	 * @return DTCMessageRecordJBUS1939 of J1939 specifications.
	 */
	public DTCMessageRecordJBUS1939 nextJBUSJ1939() {
		// Consumes exactly three bytes.
		final int length = 3;
		final int[] b = new int[length];
		for (int j = 0; j < length; j++) {
			b[j] = next();
		}
		final int spnBit = bitExtractor(b[2], 7, 3);
		final int fmiValue = bitExtractor(b[2], 4, 5);
		final int spnMidBit = bitExtractor(b[1], 7, 8);
		final int spnEndBit = bitExtractor(b[0], 7, 8);
		// The 19-bit suspect number: the third byte's top three bits above the other two bytes.
		final int subsystemIdentification = spnBit << 16 | spnMidBit << 8 | spnEndBit;

		final DTCMessageRecordJBUS1939 dtcMessageRecordJBUS1939 = new DTCMessageRecordJBUS1939();
		dtcMessageRecordJBUS1939.setFailureMode((short) fmiValue);
		dtcMessageRecordJBUS1939.setSuspectIdentification(subsystemIdentification);

		return dtcMessageRecordJBUS1939;
	}

	/**
	 * Get DTCMessageRecordJBUS1939 object with syspect identification number and failuremode.
	 * 
	 * @return extracted DTCMessageRecordJBUS1939.
	 */
	public DTCMessageRecordJBUS1939 nextDTCJBUSJ1939() {

		// Suspect number is two little-endian bytes; 6E 00 0B gives 110 with failure mode 11. The
		// third byte's upper three bits are not read.
		final int suspectIdentification = nextShortUnsigned();
		// failure mode is held in the low 5 bits of the next byte
		final int pattern = next();
		final int failureMode = bitExtractor(pattern, 4, 5);

		final DTCMessageRecordJBUS1939 dtcMessageRecordJBUS1939 = new DTCMessageRecordJBUS1939();
		dtcMessageRecordJBUS1939.setFailureMode((short) failureMode);
		dtcMessageRecordJBUS1939.setSuspectIdentification(suspectIdentification);

		return dtcMessageRecordJBUS1939;
	}

	/**
	 * Get DTCMessageRecordJBUS1708 object with syspect identification number and failuremode to fill model object.
	 * 
	 * @return extracted the DTCMessageRecordJBUS1708 object as specified in the J1587 specification.
	 */
	public DTCMessageRecordJBUS1708 nextDTCJBUSJ1587() {

		// Bit 7 of the third byte is the SID/PID flag and bits 3..0 the failure mode; bits 6..4
		// are not read.
		final int subsystemIdentification = nextShortUnsigned();
		final int pattern = next();
		final int failureMode = bitExtractor(pattern, 3, 4);
		final byte sidOrPidIdentifier = (byte) bitExtractor(pattern, 7, 1);

		final DTCMessageRecordJBUS1708 dtcMessageRecordJBUS1587 = new DTCMessageRecordJBUS1708();

		dtcMessageRecordJBUS1587.setSubsystemIdentification(subsystemIdentification);
		dtcMessageRecordJBUS1587.setSidOrPidIdentifier(sidOrPidIdentifier);
		dtcMessageRecordJBUS1587.setFailureMode((short) failureMode);
		return dtcMessageRecordJBUS1587;
	}

	/**
	 * Retrieve the OBD data bytes, convert them into appropriate data types based on OBD dataType and return as an
	 * object. The original java data type for each OBD data type as return by this method is as follows:
	 * 0 = 1-byte unsigned char = short
	 * 1 = 1-byte signed char = short
	 * 2 = 2-byte unsigned short = int
	 * 3 = 2-byte signed short = int
	 * 4 = 4-byte unsigned int = long
	 * 5 = 4-byte signed int = long
	 * 6 = 4-byte float = float
	 * 
	 * @param dataType
	 *            Type of OBD value to parse (as mentioned in the method).
	 * @return Value of the OBD parameter based on the data type as specified above as an Object.
	 */
	public Object nextOBDNumeralType(int dataType) {
		// A dataType outside 0..6 returns null and reads nothing, so the pointer stays before the
		// unknown field.
		Object dataValue = null;
		switch (dataType) {
			case 0:
				// Boxed types differ per case (Short, Integer, Long, Float), so callers must cast
				// to match dataType.
				dataValue = (short) next();
				break;
			case 1:
				dataValue = (short) nextSigned();
				break;
			case 2:
				dataValue = nextShortUnsigned();
				break;
			case 3:
				dataValue = nextShort();
				break;
			case 4:
				dataValue = nextIntegerUnsigned();
				break;
			case 5:
				dataValue = (long) nextInteger();
				break;
			case 6:
				dataValue = nextFloat();
				break;
			default:
		}
		return dataValue;
	}

	/**
	 * 
	 * bit extraction routine
	 * 
	 * @param pattern
	 *            a total extracted bit array as integer .If any input expects the byte format then the value needs
	 *            typecasting to int first.
	 * @param highestOrderBitPos
	 *            starting bit Position of the number from right to left (starting from 0).
	 * @param length
	 *            length of the number including highestOrderBitPos.
	 * @return extracted number
	 **/
	private int bitExtractor(int pattern, final int highestOrderBitPos, final int length) {
		// Requires 1 <= length <= highestOrderBitPos + 1. Bytes passed as byte are sign-extended
		// first; the mask removes the extra bits.
		final int positionToShift = highestOrderBitPos + 1 - length;
		pattern = pattern >>> positionToShift;
		// (int) Math.pow(2, 32) saturates, so bit 31 relies on the unsigned shift instead of a
		// mask.
		if (highestOrderBitPos != 31) {
			pattern &= (int) Math.pow(2, length) - 1;
		}
		return pattern;
	}

	/**
	 * A convenience function to get the decimal equivalent of the anding of the bits held between highestOrderBitPos
	 * and len.
	 * 
	 * @param highestOrderBitPos
	 * @param length
	 * @return
	 */
	private int getAndingNumber(int highestOrderBitPos, int length) {
		int numberToAnd = 0;
		for (; length != 0; length--) {
			numberToAnd += (int) Math.pow(2, highestOrderBitPos);
			highestOrderBitPos--;
		}
		return numberToAnd;
	}

	/**
	 * Compute Exponent for OBD.
	 * 
	 * @param val3
	 *            First value.
	 * @param val2
	 *            Second value.
	 * @return Integer exponent for OBD parameter.
	 */
	private int getExponent(byte val3, byte val2) {
		int exponent = 0;
		byte expoVal = 7;
		byte num;
		// Bits 6..0 of the top byte carry weights 2^7..2^1, and bit 7 of the next byte 2^0,
		// forming the 8-bit biased exponent.
		while (expoVal > 0) {
			num = (byte) bitExtractor(val3, expoVal - 1, 1);
			exponent += num * Math.pow(2, expoVal);
			expoVal--;
		}
		num = (byte) bitExtractor(val2, 7, 1);
		exponent += num * Math.pow(2, 0);
		exponent -= 127;
		return exponent;
	}

	/**
	 * Compute Mantissa for OBD.
	 * 
	 * @param val2
	 *            second value
	 * @param val1
	 *            third value
	 * @param val0
	 *            fourth value
	 * @return
	 */
	private float getMantissa(byte val2, byte val1, byte val0) {
		float mantissa = 0;
		int i = 6;
		byte mantissaPower = 0;
		byte num;
		// Bits 6..0 of val2, then all of val1 and val0, weighted 2^-1 down to 2^-23; the caller
		// adds the implicit leading 1 unless the exponent field is zero.
		while (i >= 0) {
			mantissaPower--;
			num = (byte) bitExtractor(val2, i, 1);
			mantissa += num * Math.pow(2, mantissaPower);
			i--;
		}
		i = 7;
		while (i >= 0) {
			mantissaPower--;
			num = (byte) bitExtractor(val1, i, 1);
			mantissa += num * Math.pow(2, mantissaPower);
			i--;
		}
		i = 7;
		while (i >= 0) {
			mantissaPower--;
			num = (byte) bitExtractor(val0, i, 1);
			mantissa += num * Math.pow(2, mantissaPower);
			i--;
		}
		return mantissa;
	}

	/**
	 * Get Beacon Object back from packet.
	 * 
	 * @return
	 */
	public BeaconVO nextBeacon() {
		final BeaconVO beacon = new BeaconVO();
		// The MAC is 12 uppercase hex digits with no separators; consumes seven bytes.
		beacon.setMacAddress(DatatypeConverter.printHexBinary(next(6)));
		beacon.setVisibilityScore(next());
		return beacon;
	}

	/**
	 * Get Temperature Beacon Object back from packet.
	 * 
	 * @return
	 */
	public BeaconVO nextTemperatureBeacon() {
		final BeaconVO beacon = new BeaconVO();
		beacon.setMacAddress(DatatypeConverter.printHexBinary(next(6)));
		// Two little-endian unsigned bytes; consumes eight bytes in total.
		beacon.setDeviceTempeture(nextShortUnsigned());
		return beacon;
	}

	/**
	 * Read the details of a Bluetooth TPMS sensor from the packet.
	 * 
	 * @return BluetoothTPMSVO object
	 */
	public BluetoothTPMSVO nextTPMSDevice() {

		final BluetoothTPMSVO sensor = new BluetoothTPMSVO();
		sensor.setDeviceAddress(DatatypeConverter.printHexBinary(next(6)));
		// High nibble is a voltage step, low nibble the event code. Step 15 gives 15 * 0.16 + 1.22
		// = 3.62.
		final int voltageByte = next();
		final int voltageRead = bitExtractByPosition(voltageByte, 7, 4);
		final int deviceEvent = bitExtractByPosition(voltageByte, 3, 4);

		sensor.setVoltageRead((voltageRead * 0.16) + 1.22);
		sensor.setDeviceEvent(deviceEvent);
		// Raw 100 gives 314.4; raw temperature 0 gives -55. Consumes nine bytes in total.
		sensor.setPressureRead(next() * 1.572 * 2);
		sensor.setTemperatureRead((next() - 55));

		return sensor;
	}

	/**
	 * 
	 * bit extraction routine
	 * 
	 * @param bitPattern
	 *            a total extracted bit array as integer .If any input expects the byte format then the value needs
	 *            typecasting to int first.
	 * @param highestOrderBitPos
	 *            starting bit Position of the number from right to left (starting from 0).
	 * @param length
	 *            length of the number including highestOrderBitPos.
	 * @return extracted number
	 **/
	public int bitExtractByPosition(int bitPattern, int highestOrderBitPos, int length) {

		// Same arithmetic as the private bitExtractor.
		final int positionToShift = highestOrderBitPos + 1 - length;
		bitPattern = bitPattern >>> positionToShift;
		if (highestOrderBitPos != 31) {
			bitPattern &= (int) Math.pow(2, length) - 1;
		}
		return bitPattern;
	}

	/**
	 * @return the i
	 */
	public int getCurrentIndex() {
		return i;
	}

	public int getNumberOfTotalBytes() {
		return data.length;
	}

	public long byte2Long(int length) {

		long longValue = 0;
		int temp = 0;
		int shift = 0;

		try {
			// length below 1 returns 0 without moving the pointer.
			if (length < 1)
				return 0;

			int startIdx = i + 1;
			int position = startIdx + length - 1;

			// Little-endian. If the range runs past the array, the exception is printed, the bytes
			// read so far are returned and the pointer is not moved.
			for (int j = startIdx; j <= position; j++) {
				temp = data[j] & 0xFF;
				longValue |= ((long) temp << shift);
				shift += 8;
			}

			i += length;
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return longValue;
	}

	public long nextLong(int length) {

		long longValue = 0;
		int temp = 0;
		int shift = 0;

		try {
			int startIdx = i + 1;
			int position = startIdx + length - 1;

			// Big-endian, so 01 02 gives 258; an overrun is handled as in byte2Long.
			for (int j = position; j >= startIdx; j--) {
				temp = data[j] & 0xFF;
				longValue |= ((long) temp << shift);
				shift += 8;
			}
			i += length;
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return longValue;
	}

	/**
	 * @param length
	 * @return
	 */
	public byte[] getBytes(int length) {

		// Same bytes as next(length), but the pointer moves only after all reads succeed, so an
		// overrun leaves it unchanged.
		int temp = getCurrentIndex() + 1;
		byte[] buffer = new byte[length];
		for (int j = 0; j < buffer.length; j++) {
			buffer[j] = data[temp + j];
		}
		i += length;
		return buffer;
	}

}
