/*
 * Holds one breadcrumb report row: a location record from the inherited MessageVO plus event,
 * trip, speed, fuel, landmark, occupant, tag and query-window values added here. Instances start
 * empty or take their address fields from an address JMS bean. The static clone copies every
 * field, inherited and local, into a fresh instance through getter and setter pairs. Each accessor
 * here reads or writes its field directly, so Date and List values are shared, not copied. A field
 * added to this class must also be added to clone, or copies will silently keep that field's
 * default.
 */
package com.evvivan.locationservice.model;

import com.evvivan.jms.model.AddressJMSMessageBean;

import java.util.Date;
import java.util.List;

public class BreadcrumbReportVO extends MessageVO implements Cloneable {

	/**
	 * Fixed serialization identifier; keeping it unchanged lets previously serialized instances
	 * still be read after compatible field changes.
	 */
	private static final long serialVersionUID = -6856738079573267852L;
	private Integer obdSpeed;
	/**
	 * Primitive int, so it reads 0 when never set, unlike the boxed speed fields, which read null;
	 * an unset value cannot be told apart from a real 0.
	 */
	private int sog;
	private Short cog;
	private Integer sv;
	private Integer hdop;
	private Integer height;
	private Integer obdMaxSpeed;
	private Integer eventTypeId;
	private Double tripDistance;
	private Date createdAt;
	private Date updatedAt;
	private Integer obdAverageSpeed;
	private String eventName;
	private Short trackeeTypeId;
	private Integer tripIdlingTime;
	private Short eventCode;
	private String eventType;
	private Date time;
	private Byte tripStateId;
	private Integer peakSpeed;
	private Integer averageSpeed;
	private Integer initialSpeed;
	private Integer finalSpeed;
	private Integer maxBreaking;
	private Float obdValueFloat;
	private String firstName;
	private String lastName;
	private Integer pairingTypeId;
	private List<OccupantVO> occupants;
	/**
	 * Both fuel levels are primitive ints and default to 0, so a missing reading looks the same as
	 * an empty level.
	 */
	private int prevFuelLevel;
	private int newFuelLevel;
	private String landmarkId;
	private String nearestLandmarkName;
	private List<TagVO> tags;
	private String videoLink;
	private Double correctedLat;
	private Double correctedLon;
	private Integer speedLimit;
	private Date locationTimeInDTZ;
	private String fenceName;
	private Integer obdPidValue;
	private Integer maxbreakingCount;
	private Integer maxAccBreakingCount;
	private String landmarkType;
	private String timeZone;
	private String locationStagingId;

	private String phoneNumber;
	private String landmarkName;

	private Date startTime;
	private Date endTime;
	/**
	 * Stored and returned as the caller's own list, so adding to the list after setExcludeEvents
	 * changes this object too.
	 */
	private List<String> excludeEvents;
	private Float radius;

	/**
	 * Leaves every boxed field null and every primitive field 0; clone relies on this constructor
	 * as its empty starting point.
	 */
	public BreadcrumbReportVO() {
	}

	/**
	 * Copies only the address parts of the bean; all event, speed and trip fields stay at their
	 * defaults. A null bean throws NullPointerException on the first getter call.
	 */
	public BreadcrumbReportVO( AddressJMSMessageBean addressMessage) {
		super();
		this.setAddress(addressMessage.getAddress());
		this.setCity(addressMessage.getCity());
		this.setCountry(addressMessage.getCountry());
		this.setLocality(addressMessage.getLocality());
		// The only call here that uses this class's own setter; the other address setters are
		// inherited from MessageVO.
		this.setLocationStagingId(addressMessage.getLocationStagingId());
		this.setState(addressMessage.getState());
		this.setZipCode(addressMessage.getZipCode());
	}

	public Integer getObdSpeed() {
		return obdSpeed;
	}

	public void setObdSpeed(Integer obdSpeed) {
		this.obdSpeed = obdSpeed;
	}

	/**
	 * Returns 0 rather than null when the value was never set, because the field is a primitive
	 * int.
	 */
	public int getSog() {
		return sog;
	}

	public void setSog(int sog) {
		this.sog = sog;
	}

	public Short getCog() {
		return cog;
	}

	public void setCog(Short cog) {
		this.cog = cog;
	}

	public Integer getSv() {
		return sv;
	}

	public void setSv(Integer sv) {
		this.sv = sv;
	}

	public Integer getHdop() {
		return hdop;
	}

	public void setHdop(Integer hdop) {
		this.hdop = hdop;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public Integer getObdMaxSpeed() {
		return obdMaxSpeed;
	}

	public void setObdMaxSpeed(Integer obdMaxSpeed) {
		this.obdMaxSpeed = obdMaxSpeed;
	}

	public Integer getEventTypeId() {
		return eventTypeId;
	}

	public void setEventTypeId(Integer eventTypeId) {
		this.eventTypeId = eventTypeId;
	}

	public Double getTripDistance() {
		return tripDistance;
	}

	public void setTripDistance(Double tripDistance) {
		this.tripDistance = tripDistance;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Integer getObdAverageSpeed() {
		return obdAverageSpeed;
	}

	public void setObdAverageSpeed(Integer obdAverageSpeed) {
		this.obdAverageSpeed = obdAverageSpeed;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public Short getTrackeeTypeId() {
		return trackeeTypeId;
	}

	public void setTrackeeTypeId(Short trackeeTypeId) {
		this.trackeeTypeId = trackeeTypeId;
	}

	public Integer getTripIdlingTime() {
		return tripIdlingTime;
	}

	public void setTripIdlingTime(Integer tripIdlingTime) {
		this.tripIdlingTime = tripIdlingTime;
	}

	public Short getEventCode() {
		return eventCode;
	}

	public void setEventCode(Short eventCode) {
		this.eventCode = eventCode;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public Byte getTripStateId() {
		return tripStateId;
	}

	public void setTripStateId(Byte tripStateId) {
		this.tripStateId = tripStateId;
	}

	public Integer getPeakSpeed() {
		return peakSpeed;
	}

	public void setPeakSpeed(Integer peakSpeed) {
		this.peakSpeed = peakSpeed;
	}

	public Integer getAverageSpeed() {
		return averageSpeed;
	}

	public void setAverageSpeed(Integer averageSpeed) {
		this.averageSpeed = averageSpeed;
	}

	public Integer getInitialSpeed() {
		return initialSpeed;
	}

	public void setInitialSpeed(Integer initialSpeed) {
		this.initialSpeed = initialSpeed;
	}

	public Integer getFinalSpeed() {
		return finalSpeed;
	}

	public void setFinalSpeed(Integer finalSpeed) {
		this.finalSpeed = finalSpeed;
	}

	public Integer getMaxBreaking() {
		return maxBreaking;
	}

	public void setMaxBreaking(Integer maxBreaking) {
		this.maxBreaking = maxBreaking;
	}

	public Float getObdValueFloat() {
		return obdValueFloat;
	}

	public void setObdValueFloat(Float obdValueFloat) {
		this.obdValueFloat = obdValueFloat;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Integer getPairingTypeId() {
		return pairingTypeId;
	}

	public void setPairingTypeId(Integer pairingTypeId) {
		this.pairingTypeId = pairingTypeId;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it also change this object and
	 * any clone that shares it.
	 */
	public List<OccupantVO> getOccupants() {
		return occupants;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setOccupants(List<OccupantVO> occupants) {
		this.occupants = occupants;
	}

	public int getPrevFuelLevel() {
		return prevFuelLevel;
	}

	public void setPrevFuelLevel(int prevFuelLevel) {
		this.prevFuelLevel = prevFuelLevel;
	}

	public int getNewFuelLevel() {
		return newFuelLevel;
	}

	public void setNewFuelLevel(int newFuelLevel) {
		this.newFuelLevel = newFuelLevel;
	}

	public String getLandmarkId() {
		return landmarkId;
	}

	public void setLandmarkId(String landmarkId) {
		this.landmarkId = landmarkId;
	}

	public String getNearestLandmarkName() {
		return nearestLandmarkName;
	}

	public void setNearestLandmarkName(String nearestLandmark) {
		this.nearestLandmarkName = nearestLandmark;
	}

	/**
	 * Returns the live tag list, not a copy; clones made by clone share it.
	 */
	public List<TagVO> getTags() {
		return tags;
	}

	public void setTags(List<TagVO> tags) {
		this.tags = tags;
	}

	public String getVideoLink() {
		return videoLink;
	}

	public void setVideoLink(String videoLink) {
		this.videoLink = videoLink;
	}

	public Double getCorrectedLat() {
		return correctedLat;
	}

	public void setCorrectedLat(Double correctedLat) {
		this.correctedLat = correctedLat;
	}

	public Double getCorrectedLon() {
		return correctedLon;
	}

	public void setCorrectedLon(Double correctedLon) {
		this.correctedLon = correctedLon;
	}

	public Integer getSpeedLimit() {
		return speedLimit;
	}

	public void setSpeedLimit(Integer speedLimit) {
		this.speedLimit = speedLimit;
	}

	/**
	 * The returned Date is the stored mutable object, so calling setTime on it alters this
	 * instance.
	 */
	public Date getLocationTimeInDTZ() {
		return locationTimeInDTZ;
	}

	public void setLocationTimeInDTZ(Date locationTimeInDTZ) {
		this.locationTimeInDTZ = locationTimeInDTZ;
	}

	public String getFenceName() {
		return fenceName;
	}

	public void setFenceName(String fenceName) {
		this.fenceName = fenceName;
	}

	public Integer getObdPidValue() {
		return obdPidValue;
	}

	public void setObdPidValue(Integer obdPidValue) {
		this.obdPidValue = obdPidValue;
	}

	public Integer getMaxbreakingCount() {
		return maxbreakingCount;
	}

	public void setMaxbreakingCount(Integer maxbreakingCount) {
		this.maxbreakingCount = maxbreakingCount;
	}

	public Integer getMaxAccBreakingCount() {
		return maxAccBreakingCount;
	}

	public void setMaxAccBreakingCount(Integer maxAccBreakingCount) {
		this.maxAccBreakingCount = maxAccBreakingCount;
	}

	public String getLandmarkType() {
		return landmarkType;
	}

	public void setLandmarkType(String landmarkType) {
		this.landmarkType = landmarkType;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getLocationStagingId() {
		return locationStagingId;
	}

	public void setLocationStagingId(String locationStagingId) {
		this.locationStagingId = locationStagingId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getLandmarkName() {
		return landmarkName;
	}

	public void setLandmarkName(String landmarkName) {
		this.landmarkName = landmarkName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public List<String> getExcludeEvents() {
		return excludeEvents;
	}

	public void setExcludeEvents(List<String> excludeEvents) {
		this.excludeEvents = excludeEvents;
	}

	public Float getRadius() {
		return radius;
	}

	public void setRadius(Float radius) {
		this.radius = radius;
	}

	/**
	 * Builds a copy field by field instead of calling Object.clone: a new empty instance is made
	 * and each value is moved across through its getter and setter. For this class's own fields
	 * the copy is shallow, so occupants, tags, excludeEvents and every Date are the same objects
	 * in source and copy. Passing a null obj throws NullPointerException at the first getter.
	 */
	public static BreadcrumbReportVO clone( BreadcrumbReportVO obj ) throws CloneNotSupportedException {
		
		// Starts from the no-arg constructor, so any field not copied below keeps its default
		// (null or 0) in the result.
		BreadcrumbReportVO breadcrumbVO = new BreadcrumbReportVO();
		
		

		// This block copies the fields declared in this class, in declaration order, so a missing
		// line is easy to spot against the field list.
		breadcrumbVO.setObdSpeed(obj.getObdSpeed());
		breadcrumbVO.setSog(obj.getSog());
		breadcrumbVO.setCog(obj.getCog());
		breadcrumbVO.setSv(obj.getSv());
		breadcrumbVO.setHdop(obj.getHdop());
		breadcrumbVO.setHeight(obj.getHeight());
		breadcrumbVO.setObdMaxSpeed(obj.getObdMaxSpeed());
		breadcrumbVO.setEventTypeId(obj.getEventTypeId());
		breadcrumbVO.setTripDistance(obj.getTripDistance());
		breadcrumbVO.setCreatedAt(obj.getCreatedAt());
		breadcrumbVO.setUpdatedAt(obj.getUpdatedAt());
		breadcrumbVO.setObdAverageSpeed(obj.getObdAverageSpeed());
		breadcrumbVO.setEventName(obj.getEventName());
		breadcrumbVO.setTrackeeTypeId(obj.getTrackeeTypeId());
		breadcrumbVO.setTripIdlingTime(obj
				.getTripIdlingTime());
		breadcrumbVO.setEventCode(obj.getEventCode());
		breadcrumbVO.setEventType(obj.getEventType());
		breadcrumbVO.setTime(obj.getTime());
		breadcrumbVO.setTripStateId(obj.getTripStateId());
		breadcrumbVO.setPeakSpeed(obj.getPeakSpeed());
		breadcrumbVO.setAverageSpeed(obj
				.getAverageSpeed());
		breadcrumbVO.setInitialSpeed(obj.getInitialSpeed());
		breadcrumbVO.setFinalSpeed(obj.getFinalSpeed());
		breadcrumbVO.setMaxBreaking(obj.getMaxBreaking());
		breadcrumbVO.setObdValueFloat(obj
				.getObdValueFloat());
		breadcrumbVO.setFirstName(obj.getFirstName());
		breadcrumbVO.setLastName(obj.getLastName());
		breadcrumbVO.setPairingTypeId(obj.getPairingTypeId());
		// Copies the list reference only; adding an occupant to the copy also adds it to the
		// source.
		breadcrumbVO.setOccupants(obj.getOccupants());
		breadcrumbVO.setPrevFuelLevel(obj.getPrevFuelLevel());
		breadcrumbVO.setNewFuelLevel(obj.getNewFuelLevel());
		breadcrumbVO.setLandmarkId(obj.getLandmarkId());
		breadcrumbVO.setNearestLandmarkName(obj.getNearestLandmarkName());
		breadcrumbVO.setTags(obj.getTags());
		breadcrumbVO.setVideoLink(obj.getVideoLink());
		breadcrumbVO.setCorrectedLat(obj.getCorrectedLat());
		breadcrumbVO.setCorrectedLon(obj.getCorrectedLon());
		breadcrumbVO.setSpeedLimit(obj.getSpeedLimit());
		breadcrumbVO.setLocationTimeInDTZ(obj
				.getLocationTimeInDTZ());
		breadcrumbVO.setFenceName(obj.getFenceName());
		breadcrumbVO.setObdPidValue(obj.getObdPidValue());
		breadcrumbVO.setMaxbreakingCount(obj
				.getMaxbreakingCount());
		breadcrumbVO.setMaxAccBreakingCount(obj
				.getMaxAccBreakingCount());
		breadcrumbVO.setLandmarkType(obj.getLandmarkType());
		breadcrumbVO.setTimeZone(obj.getTimeZone());
		// locationStagingId is also the field the address-bean constructor fills, so copies made
		// from such an instance keep it.
		breadcrumbVO.setLocationStagingId(obj.getLocationStagingId());
		breadcrumbVO.setPhoneNumber(obj.getPhoneNumber());
		breadcrumbVO.setLandmarkName(obj.getLandmarkName());
		breadcrumbVO.setStartTime(obj.getStartTime());
		breadcrumbVO.setEndTime(obj.getEndTime());
		breadcrumbVO.setExcludeEvents(obj
				.getExcludeEvents());
		breadcrumbVO.setRadius(obj.getRadius());

		// From here on the copied values are inherited from MessageVO and go through its
		// accessors.
		breadcrumbVO.setId( obj.getId());
		breadcrumbVO.setLocationStoreId(obj.getLocationStoreId());
		breadcrumbVO.setDeviceSerial(obj.getDeviceSerial());
		breadcrumbVO.setDeviceId(obj.getDeviceId());
		breadcrumbVO.setVehicleId(obj.getVehicleId());
		breadcrumbVO.setVehicleName(obj.getVehicleName());
		breadcrumbVO.setGroupId(obj.getGroupId());
		breadcrumbVO.setGroupName(obj.getGroupName());
		breadcrumbVO.setQueueName(obj.getQueueName());
		breadcrumbVO.setCustomerId(obj.getCustomerId());
		breadcrumbVO.setLocationTime(obj.getLocationTime());
		breadcrumbVO.setTripNumber(obj.getTripNumber());
		// The six address fields match the ones the address-bean constructor sets, so a copy of
		// such an instance keeps the same address.
		breadcrumbVO.setAddress(obj.getAddress());
		breadcrumbVO.setLocality(obj.getLocality());
		breadcrumbVO.setCity(obj.getCity());
		breadcrumbVO.setState(obj.getState());
		breadcrumbVO.setZipCode(obj.getZipCode());
		breadcrumbVO.setCountry(obj.getCountry());
		breadcrumbVO.setLocation(obj.getLocation());
		breadcrumbVO.setOdometer(obj.getOdometer());
		breadcrumbVO.setTripState(obj.getTripState());
		breadcrumbVO.setFixQuality(obj.getFixQuality());
		breadcrumbVO.setProcessed(obj.isProcessed());
		breadcrumbVO.setConnected(obj.isConnected());
		breadcrumbVO.setOffsetChanged(obj
				.isOffsetChanged());
		breadcrumbVO.setOffset(obj.getOffset());
		breadcrumbVO.setInsideHOO(obj.isInsideHOO());
		breadcrumbVO.setProtocolVersionId(obj
				.getProtocolVersionId());
		breadcrumbVO.setVehicleProtocolId(obj
				.getVehicleProtocolId());
		breadcrumbVO.setDuplicate(obj.isDuplicate());
		breadcrumbVO.setPairingId(obj.getPairingId());
		breadcrumbVO.setScheduled(obj.isScheduled());
		breadcrumbVO.setUserId(obj.getUserId());
		breadcrumbVO.setUserName(obj.getUserName());
		breadcrumbVO.setAssetNo(obj.getAssetNo());
		breadcrumbVO.setImei_meid(obj.getImei_meid());
		breadcrumbVO.setSimNumber(obj.getSimNumber());
		breadcrumbVO.setConfigVersion(obj
				.getConfigVersion());
		breadcrumbVO.setApplicationIds(obj
				.getApplicationIds());
		breadcrumbVO.setNodeKeys(obj.getNodeKeys());
		breadcrumbVO.setRawData(obj.getRawData());
		breadcrumbVO.setDeviceTypeId(obj.getDeviceTypeId());
		breadcrumbVO.setvProtocolIdChange(obj
				.isvProtocolIdChange());
		breadcrumbVO.setAccumulators(obj
				.getAccumulators());
		breadcrumbVO.setLatitude(obj.getLatitude());
		breadcrumbVO.setLongitude(obj.getLongitude());
		breadcrumbVO.setStateId(obj.getStateId());
		breadcrumbVO.setVirtualTripEnd(obj
				.isVirtualTripEnd());
		breadcrumbVO.setDeviceAssociatedVIN(obj
				.getDeviceAssociatedVIN());
		breadcrumbVO.setFirmwareVersion(obj.getFirmwareVersion());
		breadcrumbVO.setBeaconMacAddress(obj.getBeaconMacAddress());
		breadcrumbVO.setTripPolyline(obj.getTripPolyline());
		breadcrumbVO.setTopicName(obj.getTopicName());
		breadcrumbVO.setSerialNumber(obj.getSerialNumber());
		breadcrumbVO.setJmsType(obj.getJmsType());
		breadcrumbVO.setMessageType(obj.getMessageType());

		// The result shares no identity with obj, but still shares the mutable values copied
		// above.
		return breadcrumbVO;
	}
}
