/*
 * Defines the constant vocabulary shared across the service as nested enums, plus static lookups
 * that turn integer or string codes into those constants. Most lookups are switch statements whose
 * case values repeat the numbers given to the constructors, so both must change together. The
 * trip-state lookup and the alert-id map instead build HashMaps once in static blocks from the
 * constants themselves. Several lookups return a MessageType rather than their own enum, so codes
 * from different sources end up in that one master list. Unknown codes are handled method by
 * method: most return null, some fall back to a fixed constant, and one also prints to standard
 * error. The only mutable state is the public PID map and the setters that some enums expose on
 * their id fields.
 */
package com.evvivan.locationservice.utils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves only as a namespace: it has no instance members, and every type inside is a nested enum,
 * which Java makes implicitly static, so each is reachable as Enumerations.X.
 */
public class Enumerations {

	/**
	 * Master list of message kinds that the lookup methods below return, so every constant they
	 * name must exist here. EventCode, AssetMessageType, ALMessageType and the paired
	 * alert/event-id enum all return constants from this list, most of them under the same name as
	 * their own constants. These values carry no numeric id and are referenced by name only.
	 */
	public enum MessageType {
		GPS_MESSAGE,
		OBD_MESSAGE,
		BATTERY_ALARM_RESET,
		BATTERY_HIGH_ALARM,
		BATTERY_LOW_ALARM,
		BATTERY_CRITICAL_ALARM,
		DTC_SET,
		OVER_SPEEDING_MESSAGE,
		OVER_SPEEDING_STARTED,
		OVER_SPEEDING_ENDED,
		OVER_SPEEDING,
		HARD_BREAKING_MESSAGE,
		HARD_BREAKING_MESSAGE_OLD,
		HARD_CORE_BRAKING_MESSAGE,
		HARD_ACCELERATION_MESSAGE,
		HARD_ACCELERATION_MESSAGE_OLD,
		OBD_EVENT_MESSAGE,
		IDLING_MESSAGE,
        IDLING_WHEN_STEAMER_ON,
		IDLING_STARTED,
		IDLING_ENDED,
		TRIP_START_MESSAGE,
		TRIP_END_MESSAGE,
		GEOFENCE_MESSAGE,
		GPRS_OUTAGE_MESSAGE,
		GPS_OUTAGE_MESSAGE,
		GPS_OUTAGE_START,
		GPS_OUTAGE_END,
		CONNECTION_MESSAGE,
		MOVEMENT_MESSAGE,
		VIN_CHANGE_EVENT,
		ENTERED_GEOFENCE,
		EXIT_GEOFENCE,
		SERVER_COMM_ERROR_MESSAGE,
		SERVER_ERROR_RECORD,
		COMMUNICATION_OUTAGE,
		UNKNOWN,
		CONNECT,
		DISCONNECT,
		EXTERNAL_RESET,
		WATCHDOG_RESET,
		BROWNOUT_RESET,
		SOFTWARE_RESET,
		FIRMWARE_UPDATE,
		DTC_MESSAGE,
		MIL_CHANGE_MESSAGE,
		STAGING,
		LATEST_LOCATION_QUERY,
		DEFAULT_GSP_QUERY,
		FUEL_EVENT_MESSAGE,
		FUEL_INCREASE,
		FUEL_DECREASE,
		ADDRESS,
		ACCELEROMETER_MESSAGE,
		LANDMARK_STAGING,
		OBD_PERIODIC_MESSAGE,
		LOW_FUEL,
		FUEL_EXPENSE,
		FIRST_TIME_PLUGIN,
		ACCLEEROMETER_IMPACT_EVENT,
		ACCLEEROMETER_X_AXIS,
		ACCLEEROMETER_Y_AXIS,
		ACCLEEROMETER_Z_AXIS,
		DEVICE_HEALTH_EVENT,
		VEHICLE_FUNCTIONAL_SIGNAL_EVENT,
		SEAT_BELT,
		VEHICLE_MIL_INFO,
		PENDING_DTC_INFO,
		MILOFF,
		MILON,
		 GEOFENCE_EVENT,
		 TIME_FENCE_EVENT,
		 BLUETOOTH_BEACON_MESSAGE,
		BLUETOOTH_TPMS_MESSAGE,
		BATTERY_MERTICS ,
		BLUETOOTH_BEACON_EVENT,
		DEVICE_TEMPERATURE_SENSOR_EVENT,
		REAL_TIME_DISCONNECT_EVENT,
		IOEXTENDER_ANOLOG_DIGITAL_CHANNEL,
		HARD_ACCELERATION_WITH_ACCELEROMETER,
		HARD_BRAKING_WITH_ACCELEROMETER,
		BLUETOOTH_DRIVE_COST_MESSAGE,
		SOS_MESSAGE,
		CONFIG_UPDATE,
		XIRGO_MESSAGE,
		DEVICE_UPDATE_MESSAGE,
		POWER_TAKE_OFF,
		PAIR_MESSAGE,
		UNPAIR_MESSAGE,
		NAVIKA_MESSAGE,
		// Asset Messages
		NULL_MESSAGE,
		ACK_NAK_MESSAGE,
		EVENT_REPORT_MESSAGE,
		ID_REPORT_MESSAGE,
		USER_DATA_MESSAGE,
		APPLICATION_DATA_MESSAGE,
		CONFIG_PARAM_MESSAGE,
		UNIT_REQ_MESSAGE,
		LOCATE_REQ_MESSAGE,
		USER_DATA_ACCUMULATOR,
		MINI_EVENT_REPORT,
		MINI_USER_DATA,
		MINI_APP_MESSAGE,
		DEVICE_VERSION_MESSAGE,
		APPLICATION_WITH_ACCUMULATOR,
		SENSOR_HIGH_ALARM,
		SENSOR_LOW_ALARM,
		SENSOR_MEASURMENT,
		DEFAULT_ASSET_GPS,
		MOVING,
		INITIAL_POWER_UP,
		POWER_UP,
		WATCH_DOG,
		WEBHOOK_GEOFENCE_MESSAGE,
		ON_DEMAND_OBD_PIDS,
		MOBILE_EVENT_CALL_RECEIVED,
		MOBILE_EVENT_CALL_MADE,
		MOBILE_EVENT_CALL_ENDED,
		MOBILE_EVENT_SMS_RECEIVED,
		MOBILE_EVENT_SMS_SENT,
		MOBILE_EVENT_DRIVESAFE_DEACTIVATED,
		MOBILE_EVENT_DRIVESAFE_ACTIVATED,
		MOBILE_EVENT_CALL_BLOCKED,
		MOBILE_EVENT_WHITELISTED_CALL_RECEIVED,
		MOBILE_EVENT_WHITELISTED_CALL_MADE,
		MOBILE_EVENT_WHITELISTED_APP_LAUNCHED,
		MOBILE_EVENT_EMERGENCY_NUMBER_DIALED,
		MOBILE_EVENT_NAVIGATION_LAUNCHED,
		MOBILE_EVENT_CALL_RECEIVED_HEADSET,
		MOBILE_EVENT_CALL_MADE_HEADSET,
		MOBILE_EVENT_DRIVE_SAFE_CALL_END,
		ASSET_TRIP_START_Q,
		ASSET_TRIP_END_Q,
		PHONE_TRIP_DATA,
		// AL message type events
		AL_PERIODIC_DATA,
		AL_OVERSPEED,
		AL_HARSH_ACCELERATION,
		AL_HARSH_BREAKING,
		AL_OVER_REVVING,
		AL_OVER_IDLING,
		AL_LOW_BACKUP_BATTERY_VOLTAGE,
		AL_SIM_REMOVAL,
		AL_VEHICLE_BATTERY_REMOVAL,
		AL_CASE_OPEN_CLOSE,
		AL_LOW_VEHICLE_BATTERY_VOLTAGE,
		AL_HIGH_VEHICLE_BATTERY_VOLTAGE,
		AL_GPRS_UNAVALIABILITY,
		AL_OVER_STOPPAGE,
		AL_REBOOT,
		AL_GEOFENCE_ENTRY,
		AL_GEOFENCE_EXIT,
		AL_CAN_DIAGNOSTICS,
		AL_FUEL_FILL,
		AL_FUEL_PILFERAGE,
		AL_ENGINE_CRANK,
		AL_IGNITION,
		AL_BREAK_ALERT,
		AL_ABS_ACTIVE_INACTIVE_ALERT,
		AL_IVT_TYPE_ALERT,
		AL_CAN_BUS_ERROR,
		AL_DEFAULT_ALERT_DATA,
		AL_DEFAULT_PERIODIC_GPS,
		AL_DEFAULT_ALERT_GPS,
		AL_STANDARD_ALERT,
		/**
		 * SPEEDING through EXTENSION_2_END are the results of EventCode.getMessateType for codes
		 * 21 to 29.
		 */
		SPEEDING,
		CRITICAL_OVER_SPEEDING,
		POSTED_OVERSPEEDING_EVENT,
		EVENT_VIDEOS,
		ENGINE_HOURS_START,
		ENGINE_HOURS_END,
		EXTENSION_1_START,
		EXTENSION_1_END,
		EXTENSION_2_START,
		EXTENSION_2_END,
		PANIC_MESSAGE,
		MAHINDRA_MESSAGE,
		/**
		 * The constants from here to the end are returned by the lookup in the enum that pairs an
		 * alert id with an event id, for alert ids 0x1A to 0x25.
		 */
		VEHICLE_BATTERY_DISCONNECTED,
		VEHICLE_BATTERY_NOT_CHARGING,
		AIR_FILTER_CLOG,
		TAMPER,
		CLUTCH_OVERRRIDE,
		NEED_HELP,
		LOW_OIL_PRESSURE,
		HIGH_ENGINE_SPEED,
		HIGH_ENGINE_TEMPERATURE,
		EXCESS_IDLING_ALERT,
		BREAK_DOWN_ALERT,
		LOW_FUEL_ALERT,
	}

	/**
	 * Kept as a String because it is a key of PID_EVENT_NAME_MAP, whose keys are strings; looking
	 * that map up with an Integer of the same digits would find nothing, since an Integer never
	 * equals a String.
	 */
	public static final String FUEL_PID = "47";
	
	public enum DTCMessageType {
		P, C, B, U
	}

	public enum DTCMessageProtocol {
		OBD, J1939, J1708;

		/**
		 * Codes 0, 1 and 2 follow declaration order, and any other integer, for example 3, gives
		 * null. This overloads the built-in valueOf(String), so a call with a name string still
		 * resolves by name and throws on an unknown name.
		 */
		public static DTCMessageProtocol valueOf(int value) {
			switch (value) {
			case 0:
				return OBD;
			case 1:
				return J1939;
			case 2:
				return J1708;
			default:
				return null;
			}
		}
	}

	/**
	 * Each constant carries its numeric code in the constructor, but getEventType repeats those
	 * numbers as switch cases instead of reading the field, so adding or renumbering a constant
	 * means editing both places. Codes 2 to 4, 6 to 8, 13, 14, 16 to 20 and 25 have no constant.
	 */
	public enum EventCode {
		GPS_MESSAGE(5), MOVING(10), TRIP_START_MESSAGE(9), TRIP_END_MESSAGE(11), INITIAL_POWER_UP(0), POWER_UP(12), WATCH_DOG(
				1), LOW_BATTERY(15),SPEEDING(21), CRITICAL_OVER_SPEEDING(22),ENGINE_HOURS_START(23),ENGINE_HOURS_END(24), EXTENSION_1_START(26), EXTENSION_1_END(27), EXTENSION_2_START(28), EXTENSION_2_END(29);

		private int eventCode;

		EventCode(int eventCode) {
			this.eventCode = eventCode;
		}

		public int getEventCode() {
			return eventCode;
		}

		/**
		 * Returns null for an unlisted code, for example 25.
		 */
		public static EventCode getEventType(int eventCode) {
			switch (eventCode) {
			case 5:
				return GPS_MESSAGE;

			case 10:
				return MOVING;
			case 9:
				return TRIP_START_MESSAGE;
			case 11:
				return TRIP_END_MESSAGE;
			case 0:
				return INITIAL_POWER_UP;
			case 15:
				return LOW_BATTERY;
			case 12:
				return POWER_UP;
			case 1:
				return WATCH_DOG;
			case 21:
				return SPEEDING;
			case 22:
				return CRITICAL_OVER_SPEEDING;
			case 23:
				return ENGINE_HOURS_START;
			case 24:
				return ENGINE_HOURS_END;
			case 26:
				return EXTENSION_1_START;
			case 27:
				return EXTENSION_1_END;
			case 28:
				return EXTENSION_2_START;
			case 29:
				return EXTENSION_2_END;
			default:
				return null;
			}
		}

		/**
		 * Mirrors getEventType but yields a MessageType and never null. Code 15 becomes
		 * BATTERY_LOW_ALARM because MessageType has no LOW_BATTERY, and any unlisted code, such as
		 * 25, falls back to GPS_MESSAGE. From this result alone a caller cannot tell an unknown
		 * code from a real code 5.
		 */
		public static MessageType getMessateType(int eventCode) {
			switch (eventCode) {
			case 5:
				return MessageType.GPS_MESSAGE;

			case 10:
				return MessageType.MOVING;
			case 9:
				return MessageType.TRIP_START_MESSAGE;
			case 11:
				return MessageType.TRIP_END_MESSAGE;
			case 0:
				return MessageType.INITIAL_POWER_UP;
			case 15:
				return MessageType.BATTERY_LOW_ALARM;
			case 12:
				return MessageType.POWER_UP;
			case 1:
				return MessageType.WATCH_DOG;
			case 21:
				return MessageType.SPEEDING;
			case 22:
				return MessageType.CRITICAL_OVER_SPEEDING;
			case 23:
				return MessageType.ENGINE_HOURS_START;
			case 24:
				return MessageType.ENGINE_HOURS_END;
			case 26:
				return MessageType.EXTENSION_1_START;
			case 27:
				return MessageType.EXTENSION_1_END;
			case 28:
				return MessageType.EXTENSION_2_START;
			case 29:
				return MessageType.EXTENSION_2_END;
			default:
				return MessageType.GPS_MESSAGE;
			}
		}
	}

	/**
	 * This enum and the next two are name-only constants with no codes or lookups.
	 */
	public enum ParseExceptionType {
		INVALID_PACKET_SIZE_EXCEPTION, INVALID_PACKET_START_EXCEPTION, INVALID_PACKET_CHECKSUM_EXCEPTION, INVALID_HEADER_CHECKSUM_EXCEPTION;
	}

	public enum NotFoundExceptionType {
		DEVICE_NOT_FOUND_EXCEPTION, QUEUE_MAP_NOT_FOUND_EXCEPTION;
	}

	public enum UnsupportedQueueType {
		UNSUPPORTED_QUEUE_TYPE;
	}

	/**
	 * Ids are sparse: 2 and 9 have no constant, so getDeviceType returns null for them just as it
	 * does for any other unlisted id.
	 */
	public enum DeviceType {
		G2(1), NAVIKA(3), XIRGO(4), OPTIONSENSOR(5), ASSET(6), ASHOK_LEYLAND(7), EVVIVAN_MOPHO(8), MAHINDRA(10);

		private int deviceTyeId;

		private DeviceType(int deviceTyeId) {
			this.deviceTyeId = deviceTyeId;
		}

		public int getDeviceTyeId() {
			return deviceTyeId;
		}

		/**
		 * Changes the id on the single shared constant for the whole JVM. getDeviceType matches on
		 * its literal cases rather than on this field, so lookups by number keep using the
		 * original values after a change.
		 */
		public void setDeviceTyeId(int deviceTyeId) {
			this.deviceTyeId = deviceTyeId;
		}

		public static DeviceType getDeviceType(int deviceTyeId) {
			switch (deviceTyeId) {
			case 1:
				return G2;
			case 3:
				return NAVIKA;
			case 4:
				return XIRGO;
			case 5:
				return OPTIONSENSOR;
			case 6:
				return ASSET;
			case 7:
				return ASHOK_LEYLAND;
			case 8:
				return EVVIVAN_MOPHO;
			case 10:
				return MAHINDRA;
			default:
				return null;
			}
		}
	}

	/**
	 * Ids 0 to 14 equal the declaration order of the constants.
	 */
	public enum AssetMessageType {
		NULL_MESSAGE(0), ACK_NAK_MESSAGE(1), EVENT_REPORT_MESSAGE(2), ID_REPORT_MESSAGE(3), USER_DATA_MESSAGE(
				4), APPLICATION_DATA_MESSAGE(5), CONFIG_PARAM_MESSAGE(6), UNIT_REQ_MESSAGE(7), LOCATE_REQ_MESSAGE(
						8), USER_DATA_ACCUMULATOR(9), MINI_EVENT_REPORT(10), MINI_USER_DATA(11), MINI_APP_MESSAGE(
								12), DEVICE_VERSION_MESSAGE(13), APPLICATION_WITH_ACCUMULATOR(14);

		private int messageTypeId;

		private AssetMessageType(int messageTypeId) {
			this.messageTypeId = messageTypeId;
		}

		public int getMessageTypeId() {
			return messageTypeId;
		}

		/**
		 * As with DeviceType, this changes the shared constant, while getMessageType keeps
		 * matching its literal cases.
		 */
		public void setMessageTypeId(int messageTypeId) {
			this.messageTypeId = messageTypeId;
		}

		/**
		 * Takes a raw id and returns the same-named MessageType from its asset block, not an
		 * AssetMessageType. Ids outside 0 to 14 give null.
		 */
		public static MessageType getMessageType(int messageTypeId) {
			switch (messageTypeId) {
			case 0:
				return MessageType.NULL_MESSAGE;
			case 1:
				return MessageType.ACK_NAK_MESSAGE;
			case 2:
				return MessageType.EVENT_REPORT_MESSAGE;
			case 3:
				return MessageType.ID_REPORT_MESSAGE;
			case 4:
				return MessageType.USER_DATA_MESSAGE;
			case 5:
				return MessageType.APPLICATION_DATA_MESSAGE;
			case 6:
				return MessageType.CONFIG_PARAM_MESSAGE;
			case 7:
				return MessageType.UNIT_REQ_MESSAGE;
			case 8:
				return MessageType.LOCATE_REQ_MESSAGE;
			case 9:
				return MessageType.USER_DATA_ACCUMULATOR;
			case 10:
				return MessageType.MINI_EVENT_REPORT;
			case 11:
				return MessageType.MINI_USER_DATA;
			case 12:
				return MessageType.MINI_APP_MESSAGE;
			case 13:
				return MessageType.DEVICE_VERSION_MESSAGE;
			case 14:
				return MessageType.APPLICATION_WITH_ACCUMULATOR;
			default:
				return null;
			}
		}
	}

	/**
	 * Built with double-brace initialisation, which creates an anonymous HashMap subclass; it
	 * declares serialVersionUID because HashMap is Serializable. It is a plain HashMap, so it
	 * stays writable after class loading and has no synchronisation.
	 */
	public static final Map<String, String> PID_EVENT_NAME_MAP = new HashMap<String, String>() {
		private static final long serialVersionUID = -3098569134439199035L;

		{
			put(FUEL_PID, "LOWFUEL");
		}
	};

	public enum WebHookMessage {
		ACECO_POLL_STATUS,
		ACECO_UPDATE_STATUS
	}

	public enum NotificationMessageType {
		EMAIL,
		SMS,
		PUSH,
		WEB_NOTIFICATION
	}

	/**
	 * Ids run from 75 to 79 and from 87 to 97, so 80 to 86 give null in getMessageType. Unlike
	 * AssetMessageType.getMessageType, that method returns this enum rather than a MessageType.
	 * Every constant here has a same-named MessageType constant.
	 */
	public enum MobileEventMessageType {
		MOBILE_EVENT_CALL_RECEIVED(75),
		MOBILE_EVENT_CALL_MADE(76),
		MOBILE_EVENT_CALL_ENDED(77),
		MOBILE_EVENT_SMS_RECEIVED(78),
		MOBILE_EVENT_SMS_SENT(79),
		MOBILE_EVENT_DRIVESAFE_DEACTIVATED(87),
		MOBILE_EVENT_DRIVESAFE_ACTIVATED(88),
		MOBILE_EVENT_CALL_BLOCKED(89),
		MOBILE_EVENT_WHITELISTED_CALL_RECEIVED(90),
		MOBILE_EVENT_WHITELISTED_CALL_MADE(91),
		MOBILE_EVENT_WHITELISTED_APP_LAUNCHED(92),
		MOBILE_EVENT_EMERGENCY_NUMBER_DIALED(93),
		MOBILE_EVENT_NAVIGATION_LAUNCHED(94),
		MOBILE_EVENT_CALL_RECEIVED_HEADSET(95),
		MOBILE_EVENT_CALL_MADE_HEADSET(96),
		MOBILE_EVENT_DRIVE_SAFE_CALL_END(97);

		private int mobileEventMessageTypeId;

		private MobileEventMessageType(int mobileEventMessageTypeId) {
			this.mobileEventMessageTypeId = mobileEventMessageTypeId;
		}

		public int getMobileEventMessageTypeId() {
			return mobileEventMessageTypeId;
		}

		public void setMobileEventMessageTypeId(int mobileEventMessageTypeId) {
			this.mobileEventMessageTypeId = mobileEventMessageTypeId;
		}

		public static MobileEventMessageType getMessageType(int mobileEventMessageTypeId) {
			switch (mobileEventMessageTypeId) {
				case 75:
					return MOBILE_EVENT_CALL_RECEIVED;
				case 76:
					return MOBILE_EVENT_CALL_MADE;
				case 77:
					return MOBILE_EVENT_CALL_ENDED;
				case 78:
					return MOBILE_EVENT_SMS_RECEIVED;
				case 79:
					return MOBILE_EVENT_SMS_SENT;
				case 87:
					return MOBILE_EVENT_DRIVESAFE_DEACTIVATED;
				case 88:
					return MOBILE_EVENT_DRIVESAFE_ACTIVATED;
				case 89:
					return MOBILE_EVENT_CALL_BLOCKED;
				case 90:
					return MOBILE_EVENT_WHITELISTED_CALL_RECEIVED;
				case 91:
					return MOBILE_EVENT_WHITELISTED_CALL_MADE;
				case 92:
					return MOBILE_EVENT_WHITELISTED_APP_LAUNCHED;
				case 93:
					return MOBILE_EVENT_EMERGENCY_NUMBER_DIALED;
				case 94:
					return MOBILE_EVENT_NAVIGATION_LAUNCHED;
				case 95:
					return MOBILE_EVENT_CALL_RECEIVED_HEADSET;
				case 96:
					return MOBILE_EVENT_CALL_MADE_HEADSET;
				case 97:
					return MOBILE_EVENT_DRIVE_SAFE_CALL_END;
				default:
					return null;
			}
		}
	}

	/**
	 * Holds byte values 0 to 2 in declaration order, stored as boxed Byte. Unlike TripState, it
	 * has no reverse lookup from a byte to a constant.
	 */
	public enum InitialOdometerSetType {
		NOT_DETECTED((byte) 0x00), UPDATED((byte) 0x01), DETECTED((byte) 0x02);

		// value stored in entries
		private final Byte value;

		private InitialOdometerSetType(Byte value) {
			this.value = value;
		}

		public Byte getValue() {
			return value;
		}
	}

	public enum CacheKeys {
		APPLICATION_CACHE, ADDRESS_CACHE
	}

	public enum AL_AlertDataTypes {
		AL_OVERSPEED,
		AL_HARSH_ACCELERATION,
		AL_HARSH_BREAKING,
		AL_OVER_REVVING,
		AL_OVER_IDLING,
		AL_LOW_BACKUP_BATTERY_VOLTAGE,
		AL_SIM_REMOVAL,
		AL_VEHICLE_BATTERY_REMOVAL,
		AL_CASE_OPEN_CLOSE,
		AL_LOW_VEHICLE_BATTERY_VOLTAGE,
		AL_HIGH_VEHICLE_BATTERY_VOLTAGE,
		AL_GPRS_UNAVALIABILITY,
		AL_OVER_STOPPAGE,
		AL_REBOOT,
		AL_GEOFENCE_ENTRY,
		AL_GEOFENCE_EXIT,
		AL_CAN_DIAGNOSTICS,
		AL_FUEL_FILL,
		AL_FUEL_PILFERAGE,
		AL_ENGINE_CRANK,
		AL_IGNITION,
		AL_BREAK_ALERT,
		AL_ABS_ACTIVE_INACTIVE_ALERT,
		AL_IVT_TYPE_ALERT,
		AL_CAN_BUS_ERROR,
		AL_STANDARD_ALERT;

		/**
		 * Never returns null: ids with no case, such as 0, 10, 18 or 19, give AL_STANDARD_ALERT.
		 * The numbering does not follow declaration order around 11 to 13, where 11 maps to
		 * AL_GPRS_UNAVALIABILITY even though that constant is declared after the ones for 12 and
		 * 13.
		 */
		public static AL_AlertDataTypes valueOf(final int value) {
			switch (value) {
				case 1:
					return AL_OVERSPEED;
				case 2:
					return AL_HARSH_ACCELERATION;
				case 3:
					return AL_HARSH_BREAKING;
				case 4:
					return AL_OVER_REVVING;
				case 5:
					return AL_OVER_IDLING;
				case 6:
					return AL_LOW_BACKUP_BATTERY_VOLTAGE;
				case 7:
					return AL_SIM_REMOVAL;
				case 8:
					return AL_VEHICLE_BATTERY_REMOVAL;
				case 9:
					return AL_CASE_OPEN_CLOSE;
				case 11:
					return AL_GPRS_UNAVALIABILITY;
				case 12:
					return AL_LOW_VEHICLE_BATTERY_VOLTAGE;
				case 13:
					return AL_HIGH_VEHICLE_BATTERY_VOLTAGE;
				case 14:
					return AL_OVER_STOPPAGE;
				case 15:
					return AL_REBOOT;
				case 16:
					return AL_GEOFENCE_ENTRY;
				case 17:
					return AL_GEOFENCE_EXIT;
				case 20:
					return AL_CAN_DIAGNOSTICS;
				case 21:
					return AL_FUEL_FILL;
				case 22:
					return AL_FUEL_PILFERAGE;
				case 23:
					return AL_ENGINE_CRANK;
				case 24:
					return AL_IGNITION;
				case 25:
					return AL_BREAK_ALERT;
				case 26:
					return AL_ABS_ACTIVE_INACTIVE_ALERT;
				case 27:
					return AL_IVT_TYPE_ALERT;
				case 121:
					return AL_CAN_BUS_ERROR;
				default:
					return AL_STANDARD_ALERT;
			}
		}
	}

	/**
	 * Uses the same ids as AL_AlertDataTypes.valueOf, but both of its lookups switch on literal
	 * ids instead of reading alAlertId.
	 */
	public enum ALMessageType {
		AL_OVERSPEED(1),
		AL_HARSH_ACCELERATION(2),
		AL_HARSH_BREAKING(3),
		AL_OVER_REVVING(4),
		AL_OVER_IDLING(5),
		AL_LOW_BACKUP_BATTERY_VOLTAGE(6),
		AL_SIM_REMOVAL(7),
		AL_VEHICLE_BATTERY_REMOVAL(8),
		AL_CASE_OPEN_CLOSE(9),
		AL_LOW_VEHICLE_BATTERY_VOLTAGE(12),
		AL_HIGH_VEHICLE_BATTERY_VOLTAGE(13),
		AL_GPRS_UNAVALIABILITY(11),
		AL_OVER_STOPPAGE(14),
		AL_REBOOT(15),
		AL_GEOFENCE_ENTRY(16),
		AL_GEOFENCE_EXIT(17),
		AL_CAN_DIAGNOSTICS(20),
		AL_FUEL_FILL(21),
		AL_FUEL_PILFERAGE(22),
		AL_ENGINE_CRANK(23),
		AL_IGNITION(24),
		AL_BREAK_ALERT(25),
		AL_ABS_ACTIVE_INACTIVE_ALERT(26),
		AL_IVT_TYPE_ALERT(27),
		AL_CAN_BUS_ERROR(121);

		private int alAlertId;

		private ALMessageType(int alAlertId) {
			this.alAlertId = alAlertId;
		}

		public int getAlAlertId() {
			return alAlertId;
		}

		/**
		 * Maps only ids 1, 2, 3, 5, 12, 20 and 24 onto generic MessageType constants; for example,
		 * 24 gives TRIP_START_MESSAGE and 20 gives DTC_MESSAGE. Every other id gives null,
		 * including ids that have a constant here, such as 4.
		 */
		public static MessageType getMessateType(final int alertId) {
			switch (alertId) {
				case 1:
					return MessageType.OVER_SPEEDING_MESSAGE;
				case 2:
					return MessageType.HARD_ACCELERATION_MESSAGE;
				case 3:
					return MessageType.HARD_BREAKING_MESSAGE;
				case 5:
					return MessageType.IDLING_MESSAGE;
				case 12:
					return MessageType.BATTERY_LOW_ALARM;
				case 20:
					return MessageType.DTC_MESSAGE;
				case 24:
					return MessageType.TRIP_START_MESSAGE;
				default:
					return null;
			}
		}

		/**
		 * Returns the AL_-prefixed MessageType for each id from 1 to 25 that has a case. Ids 26,
		 * 27 and 121 have no case here and fall to AL_STANDARD_ALERT, whereas
		 * AL_AlertDataTypes.valueOf gives them their own constants.
		 */
		public static MessageType getALMessateTypeByAlertId(final int alertId) {
			switch (alertId) {
				case 1:
					return MessageType.AL_OVERSPEED;
				case 2:
					return MessageType.AL_HARSH_ACCELERATION;
				case 3:
					return MessageType.AL_HARSH_BREAKING;
				case 4:
					return MessageType.AL_OVER_REVVING;
				case 5:
					return MessageType.AL_OVER_IDLING;
				case 6:
					return MessageType.AL_LOW_BACKUP_BATTERY_VOLTAGE;
				case 7:
					return MessageType.AL_SIM_REMOVAL;
				case 8:
					return MessageType.AL_VEHICLE_BATTERY_REMOVAL;
				case 9:
					return MessageType.AL_CASE_OPEN_CLOSE;
				case 11:
					return MessageType.AL_GPRS_UNAVALIABILITY;
				case 12:
					return MessageType.AL_LOW_VEHICLE_BATTERY_VOLTAGE;
				case 13:
					return MessageType.AL_HIGH_VEHICLE_BATTERY_VOLTAGE;
				case 14:
					return MessageType.AL_OVER_STOPPAGE;
				case 15:
					return MessageType.AL_REBOOT;
				case 16:
					return MessageType.AL_GEOFENCE_ENTRY;
				case 17:
					return MessageType.AL_GEOFENCE_EXIT;
				case 20:
					return MessageType.AL_CAN_DIAGNOSTICS;
				case 21:
					return MessageType.AL_FUEL_FILL;
				case 22:
					return MessageType.AL_FUEL_PILFERAGE;
				case 23:
					return MessageType.AL_ENGINE_CRANK;
				case 24:
					return MessageType.AL_IGNITION;
				case 25:
					return MessageType.AL_BREAK_ALERT;
				default:
					return MessageType.AL_STANDARD_ALERT;
			}
		}
	}

	/**
	 * Each constant pairs an alert id from 0x1A to 0x25 with an event id that is always the alert
	 * id plus 0x4E; for example, 0x1A is paired with 0x68, and 0x25 with 0x73.
	 */
	public enum MahindraMessageType {
		VEHICLE_BATTERY_DISCONNECTED(0x1A, 0x68),
		VEHICLE_BATTERY_NOT_CHARGING(0x1B, 0x69),
		AIR_FILTER_CLOG(0x1C, 0x6A),
		TAMPER(0x1D, 0x6B),
		CLUTCH_OVERRRIDE(0x1E, 0x6C),
		NEED_HELP(0x1F, 0X6D),
		LOW_OIL_PRESSURE(0x20, 0x6E),
		HIGH_ENGINE_SPEED(0x21, 0x6F),
		HIGH_ENGINE_TEMPERATURE(0x22, 0x70),
		EXCESS_IDLING_ALERT(0x23, 0x71),
		BREAK_DOWN_ALERT(0x24, 0x72),
		LOW_FUEL_ALERT(0x25, 0x73);

		private final int alertTypeId;
		private final int eventTypeId;

		private MahindraMessageType(final int alertTypeId, final int eventTypeId) {
			this.alertTypeId = alertTypeId;
			this.eventTypeId = eventTypeId;
		}

		public int getAlertTypeId() {
			return this.alertTypeId;
		}

		public int getEventTypeId() {
			return this.eventTypeId;
		}

		/**
		 * Keyed by alert id only and filled once in the static block, which runs after all
		 * constants exist. Passing an event id to the lookup below therefore finds nothing; for
		 * example, 0x68 returns null.
		 */
		private static final Map<Integer, MahindraMessageType> MAHINDRA_MESSAGE_MAP =
				new HashMap<Integer, MahindraMessageType>();

		static {
			for (MahindraMessageType message : MahindraMessageType.values()) {
				MAHINDRA_MESSAGE_MAP.put(message.getAlertTypeId(), message);
			}
		}

		public static MahindraMessageType getMahindraMessageType(final int alertTypeId) {
			return MAHINDRA_MESSAGE_MAP.get(alertTypeId);
		}

		/**
		 * Switches on the same alert ids as the map and returns the same-named MessageType rather
		 * than this enum; any other id gives null.
		 */
		public static MessageType getMahindraMessateTypeByAlertId(final int alertId) {
			switch (alertId) {
				case 0x1A:
					return MessageType.VEHICLE_BATTERY_DISCONNECTED;
				case 0x1B:
					return MessageType.VEHICLE_BATTERY_NOT_CHARGING;
				case 0x1C:
					return MessageType.AIR_FILTER_CLOG;
				case 0x1D:
					return MessageType.TAMPER;
				case 0x1E:
					return MessageType.CLUTCH_OVERRRIDE;
				case 0x1F:
					return MessageType.NEED_HELP;
				case 0x20:
					return MessageType.LOW_OIL_PRESSURE;
				case 0x21:
					return MessageType.HIGH_ENGINE_SPEED;
				case 0x22:
					return MessageType.HIGH_ENGINE_TEMPERATURE;
				case 0x23:
					return MessageType.EXCESS_IDLING_ALERT;
				case 0x24:
					return MessageType.BREAK_DOWN_ALERT;
				case 0x25:
					return MessageType.LOW_FUEL_ALERT;
				default:
					return null;
			}
		}
	}

	/**
	 * Byte.valueOf("0") parses the text and yields the same cached Byte as (byte) 0, so each
	 * constant holds values 0 to 3 in declaration order.
	 */
	public enum TripState {
		IGNITION_OFF(Byte.valueOf("0")), ACTIVE(Byte.valueOf("1")), IDLING(Byte.valueOf("2")), SPEEDING(
				Byte.valueOf("3"));

		// value stored in entries
		private final Byte value;

		private TripState(Byte value) {
			this.value = value;
		}

		public Byte getValue() {
			return value;
		}

		/**
		 * Byte keys compare by value, so getTripState finds a constant for any Byte from 0 to 3,
		 * however it was boxed; any other value, and null, give null.
		 */
		private static final Map<Byte, TripState> lookup = new HashMap<Byte, TripState>();

		static {
			for (TripState tripState : EnumSet.allOf(TripState.class)) {
				lookup.put(tripState.getValue(), tripState);
			}
		}

		public static TripState getTripState(Byte value) {
			return lookup.get(value);
		}
	}

	public enum FixQuality {
		VALID, STORED, INVALID;

		/**
		 * Unknown indexes are printed to standard error and then treated as INVALID, so this never
		 * returns null; for example, 7 prints a line and returns INVALID.
		 */
		public static FixQuality valueOf(final int index) {
			switch (index) {
				case 0x0:
					return VALID;
				case 0x1:
					return STORED;
				case 0x2:
					return INVALID;
				default:
					System.err.println("Unknown Fix Quality : " + index);
					break;
			}

			return INVALID;
		}
	}

	/**
	 * Each key is two numbers joined by a colon, and getKey returns it unchanged. The key field
	 * has package access and is not final, although nothing here writes to it after construction.
	 */
	public enum ConfigurationType {
		OVER_SPEEDING_ALERT_ENABLED("3:0"),
		OVER_SPEEDING_THRESHOLD_SPEED("3:1"),
		OVER_SPEEDING_CRITICAL_SPEED("3:2"),
		OVER_SPEEDING_THRESHOLD_DURATION("3:3"),
		IDLING_ALERT_ENABLED("6:0"),
		IDLING_THRESHOLD_TIME("6:1"),
		IDLING_THRESHOLD_SPEED("6:2"),
		IGNITION_ON_LOCATION_INTERVAL("1:1"),
		IGNITION_OFF_LOCATION_INTERVAL("1:2"),
		FUEL_EVENT_ENABLED("19:0"),
		FUEL_EVENT_INCREMENT_THRESHOLD("19:1"),
		FUEL_EVENT_DECREMENT_THRESHOLD("19:2"),
		FIRMWARE_UPGRADE("101:0"),
		OBD_ENABLE_DISABLE("7:1"),
		OBD_PID("7:2"),
		OBD_TRIGGER_REASON("7:3"),
		OBD_THRESHOLD("7:4"),
		OBD_OCCURRENCE("7:5"),
		CORNERING_ENABLE("43:1"),
		CORNERING_CONFIGURATION("43:2");

		String key;

		private ConfigurationType(String key){
			this.key = key;
		}

		public String getKey() {
			return key;
		}

	}

	/**
	 * Values 0 to 2 follow declaration order, and there is no lookup from a value back to a
	 * constant.
	 */
	public enum OBD_TRIGGER_REASON {
		HIGH(0), LOW(1), CHANGE(2);

		private final int value;

		private OBD_TRIGGER_REASON(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum ConnectionEventType {
		CONNECT, DISCONNECT, FIRMWARE_UPDATE, EXTERNAL_RESET, WATCHDOG_RESET, BROWNOUT_RESET, SOFTWARE_RESET;

		/**
		 * Indexes 0 to 6 follow declaration order, and anything else gives null. Every name here
		 * also exists in MessageType.
		 */
		public static ConnectionEventType valueOf(int index) {

			switch (index) {

				case 0:
					return CONNECT;
				case 1:
					return DISCONNECT;
				case 2:
					return FIRMWARE_UPDATE;
				case 3:
					return EXTERNAL_RESET;
				case 4:
					return WATCHDOG_RESET;
				case 5:
					return BROWNOUT_RESET;
				case 6:
					return SOFTWARE_RESET;
				default:
					return null;
			}
		}
	}

	public enum FuelEventType {
		FUEL_INCREASE, FUEL_DECREASE;

		/**
		 * Codes start at 1, so 0 gives null, as does anything above 2.
		 */
		public static FuelEventType valueOf(int index) {

			switch (index) {
				case 1:
					return FUEL_INCREASE;
				case 2:
					return FUEL_DECREASE;
				default:
					return null;
			}
		}
	}

	public enum MessageTriggerReason {
		IGNITION_ON, COG, DISTANCE, TRIP_START, TRIP_END, KEY_OFF, FIRST_GPS_FIX_IN_TRIP, EMTK;

		/**
		 * Each code is the declaration position plus one, so 0 and anything above 8 give null.
		 */
		public static MessageTriggerReason valueOf(int index) {

			switch (index) {

				case 1:
					return IGNITION_ON;

				case 2:
					return COG;

				case 3:
					return DISTANCE;

				case 4:
					return TRIP_START;

				case 5:
					return TRIP_END;

				case 6:
					return KEY_OFF;

				case 7:
					return FIRST_GPS_FIX_IN_TRIP;

				case 8:
					return EMTK;
				default:
					return null;
			}
		}
	}

	public enum OBDEventType {
		ALARM_RESET, HIGH_ALARM, LOW_ALARM, MIL_SET, DTC_SET;

		/**
		 * Indexes 0 to 4 follow declaration order, and any other index gives null.
		 */
		public static OBDEventType valueOf(int index) {

			switch (index) {
				case 0:
					return ALARM_RESET;
				case 1:
					return HIGH_ALARM;
				case 2:
					return LOW_ALARM;
				case 3:
					return MIL_SET;
				case 4:
					return DTC_SET;
				default:
					return null;
			}
		}
	}

	public enum GeoFenceAlertReason {
		ENTRY, EXIT;

		/**
		 * Only 0 gives ENTRY. Case 1 has no body and falls through to default, so 1 and every
		 * other value, including negatives, give EXIT.
		 */
		public static GeoFenceAlertReason valueOf(int index) {

			switch (index) {
				case 0:
					return ENTRY;
				case 1:

				default:
					return EXIT;
			}
		}
	}

	public enum GeoFenceEventType {
		ENTRY, EXIT;

		/**
		 * Uses the opposite encoding to GeoFenceAlertReason: here 1 is ENTRY and 0 is EXIT, so the
		 * two lookups give different answers for the same number.
		 */
		public static GeoFenceEventType valueOf(int index) {

			switch (index) {
				case 1:
					return ENTRY;
				default:

					return EXIT;
			}
		}
	}

	public enum TimeFenceEventType {
		START_OF_TIMEFENCE, END_OF_TIMEFENCE;

		/**
		 * Only 1 starts a time fence; 0 and every other value end one.
		 */
		public static TimeFenceEventType valueOf(int index) {

			switch (index) {
				case 1:
					return START_OF_TIMEFENCE;
				default:

					return END_OF_TIMEFENCE;
			}
		}
	}

	public enum MovementEventType {
		MOVING, STOPPED;

		/**
		 * 0 gives MOVING, and 1 or any other value gives STOPPED, so null is never returned.
		 */
		public static MovementEventType valueOf(int index) {

			switch (index) {
				case 0:
					return MOVING;
				case 1:
				default:
					return STOPPED;
			}
		}
	}

	public enum AccelerationEventMode {
		High_Impact, Medium_Impact, Low_Impact, Hard_Acceleration, Hard_Breaking, Hard_Cornering, AT_Event
	}

	public enum ExternalDeviceType {
		NAVIKA_SOS_DEVICE("Navika SOS Device");

		private String deviceName;

		ExternalDeviceType(final String deviceName) {
			this.deviceName = deviceName;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(final String deviceName) {
			this.deviceName = deviceName;
		}

		/**
		 * Matches the literal display name rather than the deviceName field, so setDeviceName does
		 * not change what it recognises. An unknown name returns an empty string, and a null name
		 * throws NullPointerException, as any switch on a null String does.
		 */
		public static String getEDTypeByDeviceName(String deviceName) {
			switch (deviceName) {
				case "Navika SOS Device":
					return NAVIKA_SOS_DEVICE.name();
				default:
					return "";
			}
		}
	}

	/** ACCELEROMETER EVENTS **/
	public enum AccelerometerEventType {
		IMPACT_EVENT, HARD_ACCELERATION, HARD_BREAKING, HARD_TURN;

		/**
		 * Codes are not contiguous: 0x00, 0x01, 0x10 and 0x22 are 0, 1, 16 and 34, so inputs such
		 * as 2 or 3 give null.
		 */
		public static AccelerometerEventType valueOf(int index) {

			switch (index) {

				case 0x00:
					return IMPACT_EVENT;

				case 0x01:
					return HARD_ACCELERATION;

				case 0X10:
					return HARD_BREAKING;

				case 0X22:
					return HARD_TURN;

				default:
					return null;
			}
		}
	}

	public enum VehicleFunctionalSignalEventType {
		SEAT_BELT;

		/**
		 * Only 0xFC (252) is recognised; every other value gives null.
		 */
		public static VehicleFunctionalSignalEventType valueOf(int index) {

			switch (index) {
				case 0xFC:
					return SEAT_BELT;
				default:
					return null;
			}
		}
	}

	public enum VEHICLEMILINFO {
		MILOFF, MILON;

		public static VEHICLEMILINFO valueOf(int index) {

			// Any non-zero value, including a negative one, counts as MILON, only 0 gives MILOFF,
			// and null is never returned.
			return index == 0 ? MILOFF : MILON;
		}
	}

	public enum DeviceHealthEventFaultType {
		DEVICE_HW_ISSUE, DEVICE_SW_ISSUE, DEVICE_VEHICLE_ISSUE, DEVICE_SELF_TEST_ISSUE;

		/**
		 * Indexes 0 to 3 follow declaration order, and anything else gives null.
		 */
		public static DeviceHealthEventFaultType valueOf(int index) {

			switch (index) {

				case 0x00:
					return DEVICE_HW_ISSUE;

				case 0x01:
					return DEVICE_SW_ISSUE;

				case 0X02:
					return DEVICE_VEHICLE_ISSUE;

				case 0X03:
					return DEVICE_SELF_TEST_ISSUE;

				default:
					return null;
			}
		}
	}

	public enum BluetoothTPMSDeviceEvent {
		NORMAL, LEAKAGE, INFLATED;

		/**
		 * Values 0 to 2 follow declaration order, and anything else gives null.
		 */
		public static BluetoothTPMSDeviceEvent valueOf(int vlaue) {

			switch (vlaue) {

				case 0x00:
					return NORMAL;

				case 0x01:
					return LEAKAGE;

				case 0X02:
					return INFLATED;
				default:
					return null;
			}
		}
	}

	public enum DeviceHealthEventFaultGroup {
		CRITICAL, MAJOR, INFORMATION;

		/**
		 * Codes start at 0x97 (151), so only 0x97 to 0x99 match, and small values such as 0 give
		 * null.
		 */
		public static DeviceHealthEventFaultGroup valueOf(int index) {

			switch (index) {

				case 0x97:
					return CRITICAL;

				case 0x98:
					return MAJOR;

				case 0X99:
					return INFORMATION;

				default:
					return null;
			}
		}
	}

	public enum DeviceHealthEventFaultRecoveryActionInfo {
		CLEAR_FAULT, KILL_DEVICE, SUSPEND_DEVICE, RESET_DEVICE, NO_ACTION, SAFE_MODE;

		/**
		 * Indexes 0 to 5 follow declaration order, and anything else gives null.
		 */
		public static DeviceHealthEventFaultRecoveryActionInfo valueOf(int index) {

			switch (index) {

				case 0x00:
					return CLEAR_FAULT;

				case 0x01:
					return KILL_DEVICE;

				case 0X02:
					return SUSPEND_DEVICE;

				case 0X03:
					return RESET_DEVICE;

				case 0X04:
					return NO_ACTION;

				case 0X05:
					return SAFE_MODE;

				default:
					return null;
			}
		}
	}

	public enum GPSOutageEventType {
		START_OF_OUTAGE, END_OF_OUTAGE;

		/**
		 * Only 0 starts an outage. Case 1 and the default give the same result, so every other
		 * value ends one and null is never returned.
		 */
		public static GPSOutageEventType valueOf(int index) {

			switch (index) {
				case 0:
					return START_OF_OUTAGE;
				case 1:
					return END_OF_OUTAGE;
				default:
					return END_OF_OUTAGE;
			}
		}
	}
}
