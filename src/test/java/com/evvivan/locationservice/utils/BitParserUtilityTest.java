/*
 * Pins down the byte and bit helpers of BitParserUtility with worked values: signed integers in
 * both byte orders, bit extraction and bit tests, hex and dotted-address text, array
 * concatenation, and what its main method prints.
 */
package com.evvivan.locationservice.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class BitParserUtilityTest {

	@Test
	void bigEndianSignComesFromTheFirstByteAndLittleEndianFromTheLast() {
		// Big-endian {1, 87} is 1*256+87 = 343 = 0x0157, and {FF, FE} is -2, so the first byte
		// carries the sign. Little-endian {1, 2} is 2*256+1 = 513, and {FF, 00} is 255 because the
		// last byte, 0, is positive.
		assertEquals(0x0157, BitParserUtility.parseByteArray(new byte[] { 1, 87 }, true));
		assertEquals(-2, BitParserUtility.parseByteArray(new byte[] { (byte) 0xFF, (byte) 0xFE }, true));
		assertEquals(513, BitParserUtility.parseByteArray(new byte[] { 1, 2 }, false));
		assertEquals(255, BitParserUtility.parseByteArray(new byte[] { (byte) 0xFF, 0 }, false));
		assertEquals(-2, BitParserUtility.parseByteArray(new byte[] { (byte) 0xFE, (byte) 0xFF }, false));
		// The same four bytes give 128 when read little-endian and 0x80000000, which is
		// Integer.MIN_VALUE, when read by nextAccumulator with the first byte high.
		assertEquals(128, BitParserUtility.pareLittleEndianByteArray(new byte[] { (byte) 0x80, 0, 0, 0 }));
		assertEquals(Integer.MIN_VALUE, BitParserUtility.nextAccumulator(new byte[] { (byte) 0x80, 0, 0, 0 }));
	}

	@Test
	void bitsHexAddressesAndConcatenation() {
		// 0xB4 is 1011 0100; bits 7 down to 4 are 1011, which is 11.
		assertEquals(11, BitParserUtility.bitExtractByPosition(0xB4, 7, 4));
		assertEquals("01ff", BitParserUtility.byteArrayToHex(new byte[] { 1, (byte) 0xFF }));
		// Two bytes starting at index 1 become lower-case hex "02ff".
		assertEquals("02ff", BitParserUtility.nextString(1, 2, new byte[] { 1, 2, (byte) 0xFF, 4 }));
		// 0x40 is 0100 0000: getBitEndian counts positions from the most significant bit (set at
		// 1), and getBitLittle counts from the least significant bit (set at 6).
		assertTrue(BitParserUtility.getBitEndian((byte) 0x40, 1));
		assertFalse(BitParserUtility.getBitEndian((byte) 0x40, 6));
		assertTrue(BitParserUtility.getBitLittle((byte) 0x40, 6));
		byte[] address = { 9, (byte) 192, (byte) 168, 0, 1 };
		// Four bytes from offset 1 print as unsigned values; passing false reverses their order.
		assertEquals("192.168.0.1", BitParserUtility.parseIPAddr(address, 1, true));
		assertEquals("1.0.168.192", BitParserUtility.parseIPAddr(address, 1, false));
		// The second argument is placed first in the result.
		assertArrayEquals(new byte[] { 1, 2, 3 }, BitParserUtility.concatBytes(new byte[] { 3 }, new byte[] { 1, 2 }));
		assertEquals("10, -1, ", ListenerUtils.toString(new byte[] { 10, -1 }));
	}

	@Test
	void mainPrintsTheValueOfItsSampleBytes() {
		// System.out is swapped out and restored in finally, so the printed text can be captured
		// without leaking into other tests.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			BitParserUtility.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// Five bytes overflow the int: the first one is shifted by 32, which Java takes as 0.
		assertEquals(String.valueOf(0x57010101), printed.toString().trim());
	}
}
