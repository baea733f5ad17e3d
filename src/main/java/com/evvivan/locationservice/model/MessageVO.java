/*
 * Holds the state shared by every device message type: identity and ownership ids, position and
 * address, trip and odometer readings, device and protocol details, and flags set during
 * processing. Subclasses add their own readings and extend toString by building on this text first
 * and then appending their own block. equals and hashCode work from the same nineteen fields in
 * the same order, so equal messages always hash alike. Fields such as duplicate, scheduled, the
 * address parts, the user fields and the boxed latitude and longitude take no part in either. The
 * trip checks read the message type held by the JMSMessageBean parent.
 */
package com.evvivan.locationservice.model;

import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.locationservice.utils.Enumerations;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Timestamp;
import java.util.List;

/**
 * Generic MessageVO class containing fields from various devices/applications 
 * and are commonly used during processing and storage
 */
public abstract class MessageVO extends JMSMessageBean {
    private static final long serialVersionUID = -1228305666363017755L;
        
    /**
     * Part of equals and hashCode, so two messages that differ only in id are unequal; a null id
     * equals only another null id.
     */
    private String id;
    private String locationStoreId;
    
    private String deviceSerial;
    private String deviceId;
    private String vehicleId;
    private String vehicleName;
    private String groupId;
    private String groupName;
    /**
     * Boxed, so null marks an unset customer, whereas the primitive int fields below default to 0
     * when never set.
     */
    private Long customerId;
    
    private Timestamp locationTime;
    private int tripNumber;
    private String address;
    private String locality;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    /**
     * Independent of the boxed latitude and longitude further down. Only this Location object
     * takes part in equals, hashCode and toString.
     */
    private Location location;
    private int odometer;
    /**
     * Compared by reference in equals; null is allowed, and hashCode maps it to 0.
     */
    private Enumerations.TripState tripState;
    /**
     * Kept as a raw int. toString turns it into text through Enumerations.FixQuality.valueOf,
     * while equals and hashCode use the number itself.
     */
    private int fixQuality;
    private boolean connected;
    /**
     * Starts false, as do duplicate and isVirtualTripEnd, so a message counts as unchanged,
     * non-duplicate and not a virtual trip end until a setter says otherwise.
     */
    private boolean offsetChanged = false;
    private int offset;
    /**
     * Starts true, unlike the other flags, so a message is treated as inside HOO until set
     * otherwise; toString labels it withinHOO.
     */
    private boolean insideHOO = true;
    private int protocolVersionId;
    private int vehicleProtocolId;
    /**
     * Printed by toString but left out of equals and hashCode, so marking a message as a duplicate
     * does not change whether it equals the original.
     */
    private boolean duplicate = false;
    private String pairingId;
    private boolean scheduled;
    private String userId;
    private String userName;
    private String assetNo;
    private String imei_meid;
    private String simNumber;
    private String configVersion;
    private String firmwareVersion;
    /**
     * Stored and returned as the given list reference, as are nodeKeys and accumulators, so
     * changes made through a getter's result reach this message.
     */
    private List<Integer> applicationIds;
    private List<String> nodeKeys;
    private String rawData;
    private int deviceTypeId;
    private boolean vProtocolIdChange;
    private List<Integer> accumulators;
    /**
     * Boxed, so null when no coordinates were set. These values are separate from location and are
     * never printed, compared or hashed.
     */
    private Double latitude;
    private Double longitude;
    private int stateId;
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
    
    /**
     * Declared among the accessors but still part of equals, hashCode and toString. Jackson maps
     * isVirtualTripEnd() and setVirtualTripEnd() to a property named virtualTripEnd.
     */
    private boolean isVirtualTripEnd = false;
    private String deviceAssociatedVIN;
    private String beaconMacAddress;
    private String tripPolyline;
    
    public boolean isVirtualTripEnd() {
        return isVirtualTripEnd;
    }

    public void setVirtualTripEnd(boolean isVirtualTripEnd) {
        this.isVirtualTripEnd = isVirtualTripEnd;
    }
    
    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null if nothing was set.
     */
    public List<Integer> getAccumulators() {
        return accumulators;
    }

    public void setAccumulators(List<Integer> accumulators) {
        this.accumulators = accumulators;
    }

    /**
     * Builds a multi-line block wrapped in braces, which subclasses use as the start of their own
     * StringBuilder. Customer, vehicle, group and user fields, address parts, coordinates and the
     * lists are left out.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("\n MessageVO : \n{");
        s.append("\n\t Device Serial : ").append(deviceSerial);
        // The message type is read from the parent bean, not from a field of this class.
        s.append("\n\t Message Type : ").append(getMessageType());
        s.append("\n\t Location Time : ").append(locationTime);
        s.append("\n\t Trip Number : ").append(tripNumber);
        s.append("\n\t Location: ").append(location);
        s.append("\n\t Odometer Reading : ").append(odometer);
        s.append("\n\t Trip State : ").append(tripState);
        // The stored int is passed through Enumerations.FixQuality.valueOf, so the printed text
        // comes from that lookup rather than from the raw number.
        s.append("\n\t Fix Quality : ").append(Enumerations.FixQuality.valueOf(fixQuality));
        s.append("\n\t Connected : ").append(connected);
        s.append("\n\t offsetChanged : ").append(offsetChanged);
        s.append("\n\t isVirtualTripEnd : ").append(isVirtualTripEnd);
        s.append("\n\t offset : ").append(offset);
        // Printed under the label withinHOO, which differs from the field and accessor name
        // insideHOO.
        s.append("\n\t withinHOO : ").append(insideHOO);
        s.append("\n\t protocolVersionId : ").append(protocolVersionId);
        s.append("\n\t vehicleProtocolId : ").append(vehicleProtocolId);
        s.append("\n\t duplicate : ").append(duplicate);
        s.append("\n\t pairingId : ").append(pairingId);
        s.append("\n\t scheduled : ").append(scheduled);
        s.append("\n\t Asset Number : ").append(assetNo);
        s.append("\n\t simNumber : ").append(simNumber);
        s.append("\n\t imei_meid : ").append(imei_meid);
        s.append("\n\t configVersion : ").append(configVersion);
        s.append("\n\t vProtocolIdChange : ").append(vProtocolIdChange);
        s.append("\n}");
        return s.toString();
    }
    
    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public String getLocationStoreId() {
        return locationStoreId;
    }

    public void setLocationStoreId(String locationStoreId) {
        this.locationStoreId = locationStoreId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getGroupId(){
    	return groupId;
    }
    
    public void setGroupId(String groupId){
    	this.groupId=groupId;
    }
    
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Timestamp getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(Timestamp locationTime) {
        this.locationTime = locationTime;
    }
    
    public int getTripNumber() {
        return tripNumber;
    }

    public void setTripNumber(int tripNumber) {
        this.tripNumber = tripNumber;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getOdometer() {
        return odometer;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public Enumerations.TripState getTripState() {
        return tripState;
    }

    public void setTripState(Enumerations.TripState tripState) {
        this.tripState = tripState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFixQuality() {
        return fixQuality;
    }

    public void setFixQuality(int fixQuality) {
        this.fixQuality = fixQuality;
    }

    public String getPairingId() {
        return pairingId;
    }

    public void setPairingId(String pairingId) {
        this.pairingId = pairingId;
    }

    @JsonIgnore
    public boolean isTripMessage() {
        return (getMessageType() == Enumerations.MessageType.TRIP_START_MESSAGE || getMessageType() == Enumerations.MessageType.TRIP_END_MESSAGE);
    }
    
    public boolean isTripStartMessage() {
        return getMessageType() == Enumerations.MessageType.TRIP_START_MESSAGE;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isOffsetChanged() {
        return offsetChanged;
    }

    public void setOffsetChanged(boolean offsetChanged) {
        this.offsetChanged = offsetChanged;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
    
    public boolean isInsideHOO() {
        return insideHOO;
    }

    public void setInsideHOO(boolean insideHOO) {
        this.insideHOO = insideHOO;
    }

    public int getProtocolVersionId() {
        return protocolVersionId;
    }

    public void setProtocolVersionId(int protocolVersionId) {
        this.protocolVersionId = protocolVersionId;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public int getVehicleProtocolId() {
        return vehicleProtocolId;
    }

    public void setVehicleProtocolId(int vehicleProtocolId) {
        this.vehicleProtocolId = vehicleProtocolId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }        

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

	public List<Integer> getApplicationIds() {
		return applicationIds;
	}

	public void setApplicationIds(List<Integer> applicationIds) {
		this.applicationIds = applicationIds;
	}

    public String getImei_meid() {
        return imei_meid;
    }

    public void setImei_meid(String imei_meid) {
        this.imei_meid = imei_meid;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public boolean isvProtocolIdChange() {
        return vProtocolIdChange;
    }

    public void setvProtocolIdChange(boolean vProtocolIdChange) {
        this.vProtocolIdChange = vProtocolIdChange;
    }   

    public List<String> getNodeKeys() {
        return nodeKeys;
    }

    public void setNodeKeys(List<String> nodeKeys) {
        this.nodeKeys = nodeKeys;
    }	

    public String getDeviceAssociatedVIN()
    {
        return deviceAssociatedVIN;
    }
    public void setDeviceAssociatedVIN(String deviceAssociatedVIN)
    {
        this.deviceAssociatedVIN = deviceAssociatedVIN;
    }
    
    public String getBeaconMacAddress()
    {
        return beaconMacAddress;
    }
    
    public void setBeaconMacAddress(String beaconMacAddress)
    {
        this.beaconMacAddress=beaconMacAddress;
    }
    
    public String getTripPolyline(){
	return tripPolyline;
    }
    
    public void setTripPolyline(String tripPolyline){
	this.tripPolyline=tripPolyline;
    }
    
    /**
     * Requires the exact same runtime class, so instances of two different subclasses are never
     * equal, and fields declared in subclasses play no part. String fields use a null-aware check:
     * both null counts as equal, and exactly one null counts as unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already matched the runtime
        // types.
        final MessageVO other = (MessageVO) obj;
        if ((this.id == null) ? (other.id != null) : !this.id.equals(other.id)) {
            return false;
        }
        if ((this.deviceSerial == null) ? (other.deviceSerial != null) : !this.deviceSerial.equals(other.deviceSerial)) {
            return false;
        }
        if ((this.deviceId == null) ? (other.deviceId != null) : !this.deviceId.equals(other.deviceId)) {
            return false;
        }
        // Message types are compared by reference, in the same way the trip checks compare against
        // the MessageType constants.
        if (this.getMessageType() != other.getMessageType()) {
            return false;
        }
        // Equal references, including both null, pass straight through. Otherwise a null on this
        // side fails, and Timestamp.equals decides, which compares nanoseconds as well.
        if (this.locationTime != other.locationTime && (this.locationTime == null || !this.locationTime.equals(other.locationTime))) {
            return false;
        }
        if (this.tripNumber != other.tripNumber) {
            return false;
        }
        // Uses the same reference-or-equals pattern, so the outcome for two distinct Location
        // objects rests on Location.equals.
        if (this.location != other.location && (this.location == null || !this.location.equals(other.location))) {
            return false;
        }
        if (this.odometer != other.odometer) {
            return false;
        }
        // Enum values are compared by reference, and null on both sides counts as equal.
        if (this.tripState != other.tripState) {
            return false;
        }
        if (this.fixQuality != other.fixQuality) {
            return false;
        }
        if (this.connected != other.connected) {
            return false;
        }
        if (this.offsetChanged != other.offsetChanged) {
            return false;
        }
        if (this.isVirtualTripEnd != other.isVirtualTripEnd) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        if (this.insideHOO != other.insideHOO) {
            return false;
        }
        if (this.protocolVersionId != other.protocolVersionId) {
            return false;
        }
        if (this.vehicleProtocolId != other.vehicleProtocolId) {
            return false;
        }
        if ((this.pairingId == null) ? (other.pairingId != null) : !this.pairingId.equals(other.pairingId)) {
            return false;
        }
        if (this.deviceTypeId != other.deviceTypeId) {
            return false;
        }
        // Reached only when all nineteen fields match; the remaining fields never affect the
        // result.
        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, starting at 3 and multiplying by 73 at
     * each step. Null references and false add 0, and true adds 1. For example, with a null id the
     * first step gives 73*3+0 = 219. The int arithmetic wraps on overflow, which changes only the
     * hash value and never throws.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 73 * hash + (this.id != null ? this.id.hashCode() : 0);
        hash = 73 * hash + (this.deviceSerial != null ? this.deviceSerial.hashCode() : 0);
        hash = 73 * hash + (this.deviceId != null ? this.deviceId.hashCode() : 0);
        // Hashing the message type's own hashCode keeps this consistent with the reference
        // comparison that equals uses for that field.
        hash = 73 * hash + (this.getMessageType() != null ? this.getMessageType().hashCode() : 0);
        hash = 73 * hash + (this.locationTime != null ? this.locationTime.hashCode() : 0);
        hash = 73 * hash + this.tripNumber;
        hash = 73 * hash + (this.location != null ? this.location.hashCode() : 0);
        hash = 73 * hash + this.odometer;
        hash = 73 * hash + (this.tripState != null ? this.tripState.hashCode() : 0);
        hash = 73 * hash + this.fixQuality;
        hash = 73 * hash + (this.connected ? 1 : 0);
        hash = 73 * hash + (this.offsetChanged ? 1 : 0);
        hash = 73 * hash + (this.isVirtualTripEnd ? 1 : 0);
        hash = 73 * hash + this.offset;
        hash = 73 * hash + (this.insideHOO ? 1 : 0);
        hash = 73 * hash + this.protocolVersionId;
        hash = 73 * hash + this.vehicleProtocolId;
        hash = 73 * hash + (this.pairingId != null ? this.pairingId.hashCode() : 0);
        hash = 73 * hash + this.deviceTypeId;
        return hash;
    }
}
