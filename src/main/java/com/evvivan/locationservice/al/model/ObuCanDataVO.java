/*
 * Mutable value holder for one record that combines packet header fields, a GPS fix and a large
 * set of vehicle CAN readings, built on MessageVO. Every getter returns its field as stored and
 * every setter replaces it, with no range checks, unit conversion or checksum verification, so
 * whatever fills the object decides what each value means. Latitude and longitude override
 * MessageVO's accessors, so code holding a MessageVO reference reads the position kept here.
 * toString lists the fields for logging.
 */
package com.evvivan.locationservice.al.model;

import com.evvivan.locationservice.model.MessageVO;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class ObuCanDataVO extends MessageVO {

    /**
     * If instances go through Java serialization, this number must stay fixed; changing it makes
     * instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 6779667950999116056L;
    // packet common data
    private String signature;
    /**
     * A primitive char, so an unset packet type reads as the zero character rather than null;
     * checksum below behaves the same way with 0.
     */
    private char packetType;
    private String obuSerialNumber;

    // gps data
    private Double gpsSpeed;
    /**
     * Backed by the overriding getLatitude and setLatitude, so a call to getLatitude through a
     * MessageVO reference reads this field.
     */
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private Double heading;
    /**
     * Taken from the clock when the object is constructed, so it holds server time until
     * setDateTime stores another value; eventTime and dateTimeStr are separate fields and are not
     * derived from it.
     */
    private Date dateTime = Calendar.getInstance().getTime(); // initialized to server date time
    private Integer noOfSatellites;

    // can data
    private Double wheelBasedSpeed;
    /**
     * Like wheelBasedSpeed above and the rest of the CAN readings, this is a wrapper that starts
     * as null, so a missing reading can be told apart from zero, but auto-unboxing it while null
     * throws NullPointerException.
     */
    private Double engineSpeed;
    private Double engineHours;
    private Integer engineOilPreasure;
    private Integer engineCoolantTemp;
    private Double fuelConsumption;
    private Float batteryPotential;
    private Float tripDistance1;
    private Float tripDistance2;
    private Double odo;
    private Double trip1_fuelEconomy;
    private Double trip2_fuelEconomy;
    private Float throttlePosition;
    private Integer effectiveTorque;
    private Integer demandTorque;
    private Integer clutchPedal;
    private Integer brakePedal;
    private Integer gsasModeswitch;
    private Integer cruiseControlActive;
    private Integer batteryChangeCurrent;
    private Integer airPres1;
    private Integer airPres2;
    private Integer transmissionOilTemperature;
    private Integer fuelLevel;
    private Integer distanceToEmpty;
    private Integer ignitionKeyPosition;
    private Integer parkingBrake;
    private Integer trailerIndicator;
    private Integer pto;
    private Float gsasCompliance;
    private Integer sequenceNumber;
    private Integer frictionalTorque;
    /**
     * Stored as given; nothing in this class computes it or compares it with the other fields, and
     * as a primitive it defaults to 0.
     */
    private short checksum;
    /**
     * Timestamp form of the event time, kept apart from dateTime; it starts as null and is printed
     * by toString.
     */
    private Timestamp eventTime;
    /**
     * Text form of a time value held alongside dateTime; nothing here keeps the two in step, and
     * toString does not print it.
     */
    private String dateTimeStr;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public char getPacketType() {
        return packetType;
    }

    public void setPacketType(char packetType) {
        this.packetType = packetType;
    }

    public String getObuSerialNumber() {
        return obuSerialNumber;
    }

    /**
     * Like getDateTime, returns the stored Timestamp object itself rather than a copy.
     */
    public Timestamp getEventTime() {
        return eventTime;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public void setObuSerialNumber(String obuSerialNumber) {
        this.obuSerialNumber = obuSerialNumber;
    }

    public Double getGpsSpeed() {
        return gpsSpeed;
    }

    public void setGpsSpeed(Double gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    /**
     * Overrides MessageVO's accessor, so any caller using a MessageVO reference gets this class's
     * latitude field.
     */
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Overrides the MessageVO setter; the value stored here, null included, is what getLatitude
     * then returns.
     */
    @Override
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Same override pattern as latitude: reads through a MessageVO reference go to this class's
     * longitude field.
     */
    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    /**
     * Returns the stored Date reference, not a copy, so changing the returned object also changes
     * this instance.
     */
    public Date getDateTime() {
        return dateTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here.
     */
    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getNoOfSatellites() {
        return noOfSatellites;
    }

    public void setNoOfSatellites(Integer noOfSatellites) {
        this.noOfSatellites = noOfSatellites;
    }

    public Double getWheelBasedSpeed() {
        return wheelBasedSpeed;
    }

    public void setWheelBasedSpeed(Double wheelBasedSpeed) {
        this.wheelBasedSpeed = wheelBasedSpeed;
    }

    public Double getEngineSpeed() {
        return engineSpeed;
    }

    public void setEngineSpeed(Double engineSpeed) {
        this.engineSpeed = engineSpeed;
    }

    public Double getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
    }

    public Integer getEngineOilPreasure() {
        return engineOilPreasure;
    }

    public void setEngineOilPreasure(Integer engineOilPreasure) {
        this.engineOilPreasure = engineOilPreasure;
    }

    public Integer getEngineCoolantTemp() {
        return engineCoolantTemp;
    }

    public void setEngineCoolantTemp(Integer engineCoolantTemp) {
        this.engineCoolantTemp = engineCoolantTemp;
    }

    public Double getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(Double fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public Float getBatteryPotential() {
        return batteryPotential;
    }

    public void setBatteryPotential(Float batteryPotential) {
        this.batteryPotential = batteryPotential;
    }

    public Float getTripDistance1() {
        return tripDistance1;
    }

    public void setTripDistance1(Float tripDistance1) {
        this.tripDistance1 = tripDistance1;
    }

    public Float getTripDistance2() {
        return tripDistance2;
    }

    public void setTripDistance2(Float tripDistance2) {
        this.tripDistance2 = tripDistance2;
    }

    public Double getOdo() {
        return odo;
    }

    public void setOdo(Double odo) {
        this.odo = odo;
    }

    /**
     * The accessor keeps the field's underscore, so tools that derive property names from getter
     * names see trip1_fuelEconomy as written.
     */
    public Double getTrip1_fuelEconomy() {
        return trip1_fuelEconomy;
    }

    public void setTrip1_fuelEconomy(Double trip1_fuelEconomy) {
        this.trip1_fuelEconomy = trip1_fuelEconomy;
    }

    public Double getTrip2_fuelEconomy() {
        return trip2_fuelEconomy;
    }

    public void setTrip2_fuelEconomy(Double trip2_fuelEconomy) {
        this.trip2_fuelEconomy = trip2_fuelEconomy;
    }

    public Float getThrottlePosition() {
        return throttlePosition;
    }

    public void setThrottlePosition(Float throttlePosition) {
        this.throttlePosition = throttlePosition;
    }

    public Integer getEffectiveTorque() {
        return effectiveTorque;
    }

    public void setEffectiveTorque(Integer effectiveTorque) {
        this.effectiveTorque = effectiveTorque;
    }

    public Integer getDemandTorque() {
        return demandTorque;
    }

    public void setDemandTorque(Integer demandTorque) {
        this.demandTorque = demandTorque;
    }

    public Integer getClutchPedal() {
        return clutchPedal;
    }

    public void setClutchPedal(Integer clutchPedal) {
        this.clutchPedal = clutchPedal;
    }

    public Integer getBrakePedal() {
        return brakePedal;
    }

    public void setBrakePedal(Integer brakePedal) {
        this.brakePedal = brakePedal;
    }

    public Integer getGsasModeswitch() {
        return gsasModeswitch;
    }

    public void setGsasModeswitch(Integer gsasModeswitch) {
        this.gsasModeswitch = gsasModeswitch;
    }

    public Integer getCruiseControlActive() {
        return cruiseControlActive;
    }

    public void setCruiseControlActive(Integer cruiseControlActive) {
        this.cruiseControlActive = cruiseControlActive;
    }

    public Integer getBatteryChangeCurrent() {
        return batteryChangeCurrent;
    }

    public void setBatteryChangeCurrent(Integer batteryChangeCurrent) {
        this.batteryChangeCurrent = batteryChangeCurrent;
    }

    public Integer getAirPres1() {
        return airPres1;
    }

    public void setAirPres1(Integer airPres1) {
        this.airPres1 = airPres1;
    }

    public Integer getAirPres2() {
        return airPres2;
    }

    public void setAirPres2(Integer airPres2) {
        this.airPres2 = airPres2;
    }

    public Integer getTransmissionOilTemperature() {
        return transmissionOilTemperature;
    }

    public void setTransmissionOilTemperature(Integer transmissionOilTemperature) {
        this.transmissionOilTemperature = transmissionOilTemperature;
    }

    public Integer getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(Integer fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public Integer getDistanceToEmpty() {
        return distanceToEmpty;
    }

    public void setDistanceToEmpty(Integer distanceToEmpty) {
        this.distanceToEmpty = distanceToEmpty;
    }

    public Integer getIgnitionKeyPosition() {
        return ignitionKeyPosition;
    }

    public void setIgnitionKeyPosition(Integer ignitionKeyPosition) {
        this.ignitionKeyPosition = ignitionKeyPosition;
    }

    public Integer getParkingBrake() {
        return parkingBrake;
    }

    public void setParkingBrake(Integer parkingBrake) {
        this.parkingBrake = parkingBrake;
    }

    public Integer getTrailerIndicator() {
        return trailerIndicator;
    }

    public void setTrailerIndicator(Integer trailerIndicator) {
        this.trailerIndicator = trailerIndicator;
    }

    public Integer getPto() {
        return pto;
    }

    public void setPto(Integer pto) {
        this.pto = pto;
    }

    public Float getGsasCompliance() {
        return gsasCompliance;
    }

    public void setGsasCompliance(Float gsasCompliance) {
        this.gsasCompliance = gsasCompliance;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Integer getFrictionalTorque() {
        return frictionalTorque;
    }

    public void setFrictionalTorque(Integer frictionalTorque) {
        this.frictionalTorque = frictionalTorque;
    }

    /**
     * Returns the primitive, so an unset checksum reads as 0 rather than null, unlike the boxed
     * readings.
     */
    public short getChecksum() {
        return checksum;
    }

    /**
     * Only stores the value; no check against the packet's other fields happens here.
     */
    public void setChecksum(short checksum) {
        this.checksum = checksum;
    }

    public String getDateTimeStr() {
        return dateTimeStr;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    /**
     * Builds the text in field declaration order, printing null for unset wrapper values, the zero
     * character for an unset packetType and 0 for an unset checksum; dateTimeStr is the only field
     * left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObuCanDataVO [signature=");
        builder.append(signature);
        builder.append(", packetType=");
        builder.append(packetType);
        builder.append(", obuSerialNumber=");
        builder.append(obuSerialNumber);
        builder.append(", gpsSpeed=");
        builder.append(gpsSpeed);
        builder.append(", latitude=");
        // Reads the field directly rather than through the overridden getter, so the output shows
        // this class's stored value.
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", altitude=");
        builder.append(altitude);
        builder.append(", heading=");
        builder.append(heading);
        builder.append(", dateTime=");
        // Uses Date's own toString, so the text follows the JVM's default time zone.
        builder.append(dateTime);
        builder.append(", noOfSatellites=");
        builder.append(noOfSatellites);
        builder.append(", wheelBasedSpeed=");
        builder.append(wheelBasedSpeed);
        builder.append(", engineSpeed=");
        builder.append(engineSpeed);
        builder.append(", engineHours=");
        builder.append(engineHours);
        builder.append(", engineOilPreasure=");
        builder.append(engineOilPreasure);
        builder.append(", engineCoolantTemp=");
        builder.append(engineCoolantTemp);
        builder.append(", fuelConsumption=");
        builder.append(fuelConsumption);
        builder.append(", batteryPotential=");
        builder.append(batteryPotential);
        builder.append(", tripDistance1=");
        builder.append(tripDistance1);
        builder.append(", tripDistance2=");
        builder.append(tripDistance2);
        builder.append(", odo=");
        builder.append(odo);
        builder.append(", trip1_fuelEconomy=");
        builder.append(trip1_fuelEconomy);
        builder.append(", trip2_fuelEconomy=");
        builder.append(trip2_fuelEconomy);
        builder.append(", throttlePosition=");
        builder.append(throttlePosition);
        builder.append(", effectiveTorque=");
        builder.append(effectiveTorque);
        builder.append(", demandTorque=");
        builder.append(demandTorque);
        builder.append(", clutchPedal=");
        builder.append(clutchPedal);
        builder.append(", brakePedal=");
        builder.append(brakePedal);
        builder.append(", gsasModeswitch=");
        builder.append(gsasModeswitch);
        builder.append(", cruiseControlActive=");
        builder.append(cruiseControlActive);
        builder.append(", batteryChangeCurrent=");
        builder.append(batteryChangeCurrent);
        builder.append(", airPres1=");
        builder.append(airPres1);
        builder.append(", airPres2=");
        builder.append(airPres2);
        builder.append(", transmissionOilTemperature=");
        builder.append(transmissionOilTemperature);
        builder.append(", fuelLevel=");
        builder.append(fuelLevel);
        builder.append(", distanceToEmpty=");
        builder.append(distanceToEmpty);
        builder.append(", ignitionKeyPosition=");
        builder.append(ignitionKeyPosition);
        builder.append(", parkingBrake=");
        builder.append(parkingBrake);
        builder.append(", trailerIndicator=");
        builder.append(trailerIndicator);
        builder.append(", pto=");
        builder.append(pto);
        builder.append(", gsasCompliance=");
        builder.append(gsasCompliance);
        builder.append(", sequenceNumber=");
        builder.append(sequenceNumber);
        builder.append(", frictionalTorque=");
        builder.append(frictionalTorque);
        builder.append(", checksum=");
        // The short is appended as a signed decimal number.
        builder.append(checksum);
        builder.append(", eventTime=");
        // Timestamp's toString gives the JDBC escape format with fractional seconds, which differs
        // from the Date format printed for dateTime above.
        builder.append(eventTime);
        builder.append("]");
        return builder.toString();
    }
}
