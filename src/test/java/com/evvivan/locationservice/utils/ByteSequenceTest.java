/*
 * Tests ByteSequence, a cursor over a byte array whose next... readers each decode one value at
 * the current position and move past it. Every test therefore lays out one packet and calls the
 * readers in exactly the order its bytes were written. The tests cover little-endian numbers,
 * positions, times, text, trouble-code records, OBD values chosen by a type code, beacon and
 * tire-sensor records, and direct moves of the index.
 */
package com.evvivan.locationservice.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evvivan.locationservice.model.BluetoothTPMSVO;
import com.evvivan.locationservice.model.Location;
import com.evvivan.locationservice.model.beacon.BeaconVO;
import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecordJBUS1708;
import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecordJBUS1939;
import com.evvivan.locationservice.model.dtcrecord.DTCMessageRecordOBD;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class ByteSequenceTest {

	/**
	 * Casting each int to byte keeps its low 8 bits, so values above 127 can be written unsigned:
	 * 0xFF is stored as -1.
	 */
	private static ByteSequence packet(int... bytes) {
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			data[i] = (byte) bytes[i];
		}
		return new ByteSequence(data);
	}

	@Test
	void numbersAreReadLittleEndianUnlessSaidOtherwise() {
		ByteSequence bytes = packet(0xFF, 0xFF, 0x01, 0x02, 0x03, 0x04, 0xFF, 0xFF, 0xFF, 0xFF, 0xFE, 0xFF, 0xFE, 0xFF,
			0x00, 0x00, 0x80, 0x3F, 0x00, 0x00, 0x20, 0xC1, 0x10, 0x27, 0x01, 0x02, 0x01, 0x02);

		// The byte FF reads as 255 unsigned and as -1 signed. Then 01 02 03 04 read little-endian
		// is 0x04030201, and four FF bytes read unsigned are 2^32-1.
		assertEquals(255, bytes.next());
		assertEquals(-1, bytes.nextSigned());
		assertEquals(0x04030201, bytes.nextInteger());
		assertEquals(4294967295L, bytes.nextIntegerUnsigned());
		// FE FF read little-endian is 0xFFFE: -2 signed, 65534 unsigned. The float bytes 00 00 80
		// 3F are 0x3F800000 (1.0) and 00 00 20 C1 are 0xC1200000 (-10.0).
		assertEquals(-2, bytes.nextShort());
		assertEquals(65534, bytes.nextShortUnsigned());
		assertEquals(1.0f, bytes.nextFloat());
		assertEquals(-10.0f, bytes.nextFloat());
		// nextDouble uses only the next two bytes here, 10 27, which are 0x2710 = 10000; this
		// leaves 01 02 01 02 for the two readers below.
		assertEquals(10000.0, bytes.nextDouble());
		// byte2Long reads 01 02 little-endian as 0x0201 = 513, while nextLong reads the same bytes
		// big-endian as 0x0102 = 258.
		assertEquals(513, bytes.byte2Long(2));
		assertEquals(258, bytes.nextLong(2));
		// The index marks the last byte consumed, so after all the bytes are read it equals the
		// length minus 1.
		assertEquals(bytes.getNumberOfTotalBytes() - 1, bytes.getCurrentIndex());
	}

	@Test
	void positionsTimesAndTextAreDecoded() {
		// 377490000 and -1224194000 (degrees times 10^7), 1500000000 s, -20 quarter hours, "AB  " and an 11-byte serial.
		ByteSequence bytes = packet(0x50, 0x0A, 0x80, 0x16, 0x30, 0x48, 0x08, 0xB7, 0x00, 0x2F, 0x68, 0x59, 0xEC, 'A', 'B', ' ',
			' ', 'D', 'E', 'V', '0', '0', '0', '0', '0', '0', '0', '1');

		assertEquals(new Location(37.749, -122.4194), bytes.nextLocation());
		assertEquals(new Timestamp(1500000000000L), bytes.nextTimestamp());
		// 0xEC is -20 signed, and -20 quarter hours times 15 is -300 minutes.
		assertEquals(-300, bytes.nextTimezoneOffset());
		// The trailing spaces of the four-byte field are dropped, and a device serial takes eleven
		// bytes.
		assertEquals("AB", bytes.nextString(4));
		assertEquals("DEV00000001", bytes.nextDeviceSerial());
		// The helper divides by 10^7: 377490000 becomes 37.749.
		assertEquals(37.749, ListenerUtils.toCoordinateValue(377490000));
	}

	@Test
	void troubleCodesFillTheirRecords() {
		ByteSequence bytes = packet(0x41, 0x23, 0x23, 0x41, 0x6E, 0x01, 0x2B, 0x6E, 0x00, 0x0B, 0x64, 0x00, 0x85);

		// 41 23 gives type 1 and code "0123". The new-firmware reader gets the same result from
		// the swapped bytes 23 41, so the flag only flips the byte order.
		DTCMessageRecordOBD oldFirmware = bytes.nextDTC(false);
		assertEquals(1, oldFirmware.getDtcType());
		assertEquals("0123", oldFirmware.getDtcMessage());
		DTCMessageRecordOBD newFirmware = bytes.nextDTC(true);
		assertEquals(1, newFirmware.getDtcType());
		assertEquals("0123", newFirmware.getDtcMessage());
		// The identifier is built from 6E, 01 and the top three bits of 2B (001), giving 0x1016E.
		// The low five bits of 2B, 01011, give failure mode 11.
		DTCMessageRecordJBUS1939 j1939 = bytes.nextJBUSJ1939();
		assertEquals(0x1016E, j1939.getSuspectIdentification());
		assertEquals(11, j1939.getFailureMode());
		// Bytes 6E 00 0B: the top three bits of 0B are zero, so the identifier is 110, and the low
		// five bits give failure mode 11.
		DTCMessageRecordJBUS1939 dtcJ1939 = bytes.nextDTCJBUSJ1939();
		assertEquals(110, dtcJ1939.getSuspectIdentification());
		assertEquals(11, dtcJ1939.getFailureMode());
		// 0x64 is 100, and 0x85 (1000 0101) gives the flag 1 from its top bit and failure mode 5
		// from its low bits.
		DTCMessageRecordJBUS1708 j1587 = bytes.nextDTCJBUSJ1587();
		assertEquals(100, j1587.getSubsystemIdentification());
		assertEquals(1, j1587.getSidOrPidIdentifier());
		assertEquals(5, j1587.getFailureMode());
	}

	@Test
	void obdValuesTakeTheSizeOfTheirTypeAndUnknownTypesReadNothing() {
		ByteSequence bytes = packet(0xFF, 0xFF, 0xFE, 0xFF, 0xFE, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFE, 0xFF, 0xFF, 0xFF, 0x00,
			0x00, 0x80, 0x3F, 0x00, 0x00, 0x00, 0x00);

		// Codes 0 and 1 read one byte, 2 and 3 read two, 4 and 5 read four, and 6 reads a
		// four-byte float. Even codes are unsigned and odd codes signed, so FE FF is 65534 under
		// code 2 and -2 under code 3.
		assertEquals((short) 255, bytes.nextOBDNumeralType(0));
		assertEquals((short) -1, bytes.nextOBDNumeralType(1));
		assertEquals(65534, bytes.nextOBDNumeralType(2));
		assertEquals(-2, bytes.nextOBDNumeralType(3));
		assertEquals(4294967295L, bytes.nextOBDNumeralType(4));
		assertEquals(-2L, bytes.nextOBDNumeralType(5));
		int before = bytes.getCurrentIndex();
		// An unknown code returns null without moving the index, so the next value is still read
		// from the right place.
		assertNull(bytes.nextOBDNumeralType(7));
		assertEquals(before, bytes.getCurrentIndex());
		assertEquals(1.0f, bytes.nextOBDNumeralType(6));
		assertEquals(0.0f, bytes.nextOBDNumeralType(6));
	}

	@Test
	void beaconsSensorsAndObdBytesAreDecoded() {
		ByteSequence bytes = packet(0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E, 0x07, 0xAA, 0xBB, 0xCC, 0xDD, 0xEE, 0xFF, 0x19, 0x01,
			0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0xF2, 0x64, 0x00, 0x1A, 0x0F);

		// A beacon record is a six-byte MAC printed as upper-case hex, followed by one visibility
		// byte.
		BeaconVO beacon = bytes.nextBeacon();
		assertEquals("001A2B3C4D5E", beacon.getMacAddress());
		assertEquals(7, beacon.getVisibilityScore());
		BeaconVO temperature = bytes.nextTemperatureBeacon();
		assertEquals("AABBCCDDEEFF", temperature.getMacAddress());
		// The two bytes after the MAC, 19 01, read little-endian are 0x0119 = 281.
		assertEquals(281, temperature.getDeviceTempeture());
		// The sensor record takes the six address bytes and the next three bytes (four readings in
		// all), since the last two bytes of the packet are still left for the OBD reader.
		BluetoothTPMSVO sensor = bytes.nextTPMSDevice();
		assertEquals("010203040506", sensor.getDeviceAddress());
		assertEquals(3.62, sensor.getVoltageRead(), 1e-9);
		assertEquals(2, sensor.getDeviceEvent());
		assertEquals(314.4, sensor.getPressureRead(), 1e-9);
		assertEquals(-55, sensor.getTemperatureRead());
		// Two bytes come back as lower-case hex joined by a comma.
		assertEquals("1a,0f", bytes.nextByteArrayOBD((short) 2));
	}

	@Test
	void pointerMovesBySetSkipAndReads() {
		ByteSequence bytes = packet(10, 11, 12, 13, 14, 15);

		// Index 1 means byte 1 was the last one consumed, so next returns the byte at position 2,
		// which is 12.
		bytes.setIndex(1);
		assertEquals(12, bytes.next());
		bytes.skipIndex(1);
		assertArrayEquals(new byte[] { 14, 15 }, bytes.getBytes(2));
		// Reading past the end throws and leaves the index at 5, the last byte.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> bytes.getBytes(1));
		assertEquals(5, bytes.getCurrentIndex());
		// -1 rewinds to before the first byte, so the next two bytes are 10 and 11.
		bytes.setIndex(-1);
		assertArrayEquals(new byte[] { 10, 11 }, bytes.next(2));
		assertEquals(1, bytes.getCurrentIndex());
	}
}
