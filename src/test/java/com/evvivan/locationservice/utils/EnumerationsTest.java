/*
 * Checks the code-to-constant lookups in Enumerations. Most return null for a code they do not
 * know; EventCode.getMessateType and FixQuality.valueOf instead fall back to a default constant.
 * Each lookup is tried with one known code and one code that has no constant.
 */
package com.evvivan.locationservice.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EnumerationsTest {

	@Test
	void codesMapToTypesAndUnknownCodesToNull() {
		// Event code 15 is known; code 2 has no event type and yields null.
		assertEquals(Enumerations.EventCode.LOW_BATTERY, Enumerations.EventCode.getEventType(15));
		assertNull(Enumerations.EventCode.getEventType(2));
		assertEquals(Enumerations.TripState.IDLING, Enumerations.TripState.getTripState((byte) 2));
		assertNull(Enumerations.TripState.getTripState((byte) 4));
		assertEquals(Enumerations.MessageType.EVENT_REPORT_MESSAGE, Enumerations.AssetMessageType.getMessageType(2));
		assertNull(Enumerations.AssetMessageType.getMessageType(15));
		assertEquals(Enumerations.DeviceType.MAHINDRA, Enumerations.DeviceType.getDeviceType(10));
		assertNull(Enumerations.DeviceType.getDeviceType(9));
		assertEquals(Enumerations.DTCMessageProtocol.J1708, Enumerations.DTCMessageProtocol.valueOf(2));
		assertEquals(Enumerations.MobileEventMessageType.MOBILE_EVENT_CALL_BLOCKED, Enumerations.MobileEventMessageType.getMessageType(89));
		assertNull(Enumerations.MobileEventMessageType.getMessageType(80));
	}

	@Test
	void someLookupsFallBackInsteadOfNull() {
		// The same unknown code 2 maps to GPS_MESSAGE rather than null in this lookup.
		assertEquals(Enumerations.MessageType.BATTERY_LOW_ALARM, Enumerations.EventCode.getMessateType(15));
		assertEquals(Enumerations.MessageType.GPS_MESSAGE, Enumerations.EventCode.getMessateType(2));
		assertEquals(Enumerations.FixQuality.STORED, Enumerations.FixQuality.valueOf(1));
		// Fix quality 9 has no constant of its own and falls back to INVALID.
		assertEquals(Enumerations.FixQuality.INVALID, Enumerations.FixQuality.valueOf(9));
	}
}
