/*
 * Checks that the location-service message beans keep their values through Java serialization and
 * through the generic serializer/deserializer pair, and that equals, hashCode, the setters,
 * constructors, the clone helper and toString behave as callers expect. A shared helper builds a
 * fully populated panic message in which only the latitude varies. Each test builds its own beans
 * and shares no state with the others.
 */
package com.evvivan.locationservice.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvivan.jms.model.AddressJMSMessageBean;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.util.MessageObjectDeserializer;
import com.evvivan.jms.util.MessageObjectSerializer;
import com.evvivan.locationservice.calamp.model.GPSStatusReportVO;
import com.evvivan.locationservice.model.webhook.GeofenceWebHookMessage;
import com.evvivan.locationservice.utils.Enumerations;

import java.net.URI;
import java.sql.Timestamp;
import java.util.Arrays;

import org.apache.commons.lang.SerializationUtils;
import org.junit.jupiter.api.Test;

class MessageBeansTest {

	/**
	 * The timestamp, serials, trip state and application ids are fixed, so two calls with the same
	 * latitude give equal beans, and two calls with different latitudes differ only in location.
	 */
	private static PanicMessageVO panic(double latitude) {
		PanicMessageVO panic = new PanicMessageVO();
		panic.setDeviceSerial("DEV00000001");
		panic.setSerialNumber("DEV00000001");
		panic.setMessageType(Enumerations.MessageType.PANIC_MESSAGE);
		panic.setLocationTime(new Timestamp(1500000000000L));
		panic.setLocation(new Location(latitude, -122.4194));
		panic.setTripState(Enumerations.TripState.ACTIVE);
		panic.setApplicationIds(Arrays.asList(1, 2));
		return panic;
	}

	@Test
	void messageSurvivesJavaSerializationAsJmsAndKafkaSendIt() {
		PanicMessageVO panic = panic(37.749);

		// Java serialization round trip; the cast works only because the concrete PanicMessageVO
		// class comes back, not just a base bean.
		PanicMessageVO overJms = (PanicMessageVO) SerializationUtils.deserialize(SerializationUtils.serialize(panic));
		// Second path: the generic serializer writes bytes and the matching deserializer reads
		// them back, with the same topic string passed to both ends.
		JMSMessageBean overKafka = new MessageObjectDeserializer<JMSMessageBean>().deserialize("topic",
			new MessageObjectSerializer<JMSMessageBean>().serialize("topic", panic));

		assertEquals(panic, overJms);
		// The result is only typed as JMSMessageBean, yet it still equals the original panic
		// message, so the round trip rebuilt the concrete class and its fields.
		assertEquals(panic, overKafka);
		assertEquals(new Location(37.749, -122.4194), overJms.getLocation());
		assertEquals(Enumerations.MessageType.PANIC_MESSAGE, overKafka.getMessageType());
		assertEquals(Arrays.asList(1, 2), overJms.getApplicationIds());

		// A nested Geofence inside a template message shows that nested objects survive both round
		// trips, not just top-level fields.
		TemplateParserMessageVO template = new TemplateParserMessageVO();
		Geofence geofence = new Geofence();
		geofence.setGeoFenceId(9);
		template.setGeofenceViolation(geofence);
		TemplateParserMessageVO templateOverJms = (TemplateParserMessageVO) SerializationUtils
			.deserialize(SerializationUtils.serialize(template));
		TemplateParserMessageVO templateOverKafka = (TemplateParserMessageVO) new MessageObjectDeserializer<JMSMessageBean>()
			.deserialize("topic", new MessageObjectSerializer<JMSMessageBean>().serialize("topic", template));
		assertEquals(9, templateOverJms.getGeofenceViolation().getGeoFenceId());
		assertEquals(9, templateOverKafka.getGeofenceViolation().getGeoFenceId());

		// A class outside the packages that messages use is not read back.
		assertNull(new MessageObjectDeserializer<Object>().deserialize("topic", SerializationUtils.serialize(URI.create("http://localhost/"))));
	}

	@Test
	void equalityFollowsTheNamedFieldsIncludingLocation() {
		assertEquals(panic(37.749), panic(37.749));
		assertEquals(panic(37.749).hashCode(), panic(37.749).hashCode());
		assertNotEquals(panic(37.749), panic(37.75));
		// Changing only serialNumber keeps the beans equal, so serialNumber plays no part in
		// equals. Moving latitude from 37.749 to 37.75 does break equality, so location does.
		PanicMessageVO otherSerialNumber = panic(37.749);
		otherSerialNumber.setSerialNumber("other");
		assertEquals(panic(37.749), otherSerialNumber);
		SOSMessageVO sos = new SOSMessageVO();
		// Two beans of different classes, both built with no arguments, compare unequal.
		assertNotEquals(new PanicMessageVO(), sos);
	}

	@Test
	void gpsStatusPositionSetThroughMessageVOAndDtcProtocolAreKept() {
		// Position is set through a MessageVO reference, so the base-type setters must store
		// values that the same getters read back from the subclass.
		MessageVO gps = new GPSStatusReportVO();
		gps.setLatitude(37.749);
		gps.setLongitude(-122.4194);
		assertEquals(Arrays.asList(37.749, -122.4194), Arrays.asList(gps.getLatitude(), gps.getLongitude()));

		DTCMessageVO j1939 = new DTCMessageVO();
		j1939.setDtcMessageType(Enumerations.DTCMessageProtocol.J1939);
		assertEquals(Enumerations.DTCMessageProtocol.J1939, j1939.getDtcMessageType());
		// A default DTC message differs from one with a protocol set, so dtcMessageType takes part
		// in equals.
		assertNotEquals(new DTCMessageVO(), j1939);
	}

	@Test
	void breadcrumbTakesTheAddressOfAnAddressBean() {
		AddressJMSMessageBean address = new AddressJMSMessageBean();
		address.setAddress("1 Main St");
		address.setCity("Springfield");
		address.setCountry("US");
		address.setLocality("Downtown");
		address.setLocationStagingId("stage-1");
		address.setState("IL");
		address.setZipCode("62701");

		// The constructor copies all seven address fields; the expected list below follows the
		// order of the setters above.
		BreadcrumbReportVO breadcrumb = new BreadcrumbReportVO(address);

		assertEquals(Arrays.asList("1 Main St", "Springfield", "US", "Downtown", "stage-1", "IL", "62701"),
			Arrays.asList(breadcrumb.getAddress(), breadcrumb.getCity(), breadcrumb.getCountry(), breadcrumb.getLocality(),
				breadcrumb.getLocationStagingId(), breadcrumb.getState(), breadcrumb.getZipCode()));
	}

	@Test
	void breadcrumbCloneCopiesOwnAndInheritedFields() throws Exception {
		BreadcrumbReportVO breadcrumb = new BreadcrumbReportVO();
		breadcrumb.setEventName("harsh braking");
		breadcrumb.setSog(42);
		breadcrumb.setDeviceSerial("DEV00000001");
		breadcrumb.setLocation(new Location(37.749, -122.4194));
		breadcrumb.setQueueName("REPORT-Q");
		breadcrumb.setProcessed(true);
		breadcrumb.setFirmwareVersion("1.2");
		breadcrumb.setBeaconMacAddress("AA:BB");
		breadcrumb.setTripPolyline("polyline");
		breadcrumb.setTopicName("REPORT-T");
		breadcrumb.setSerialNumber("DEV00000001");
		breadcrumb.setJmsType("REPORT");
		breadcrumb.setMessageType(Enumerations.MessageType.PANIC_MESSAGE);

		// The static clone helper is checked for the breadcrumb's own fields (eventName, sog) and
		// for fields set through its supertypes (queue, topic, firmware, beacon, serial, JMS
		// type).
		BreadcrumbReportVO copy = BreadcrumbReportVO.clone(breadcrumb);

		assertEquals("harsh braking", copy.getEventName());
		assertEquals(42, copy.getSog());
		assertEquals(breadcrumb, copy);
		assertEquals("REPORT-Q", copy.getQueueName());
		assertTrue(copy.isProcessed());
		assertEquals(Arrays.asList("1.2", "AA:BB", "polyline", "REPORT-T", "DEV00000001", "REPORT"),
			Arrays.asList(copy.getFirmwareVersion(), copy.getBeaconMacAddress(), copy.getTripPolyline(), copy.getTopicName(),
				copy.getSerialNumber(), copy.getJmsType()));
	}

	@Test
	void geofenceWebHookMessageShowsOwnAndInheritedFields() {
		GeofenceWebHookMessage message = new GeofenceWebHookMessage();
		message.setGeofenceName("Depot");
		message.setToken("tok-1");
		message.setAppKey("app-1");
		message.setDeviceSerial("DEV00000001");
		message.setQueueName("HOOK-Q");

		// The field markers are checked one at a time. The app key shows up under its getter form,
		// "getAppKey()=", while the other fields show as name=value.
		String text = message.toString();

		for (String part : Arrays.asList("geofenceName=Depot", "token=tok-1", "getAppKey()=app-1", "deviceSerial=DEV00000001",
			"queueName=HOOK-Q")) {
			// Passing the part as the failure message names the exact piece missing from the text.
			assertTrue(text.contains(part), part);
		}
	}
}
