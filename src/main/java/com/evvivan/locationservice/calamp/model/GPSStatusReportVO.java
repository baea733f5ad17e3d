package com.evvivan.locationservice.calamp.model;

import com.evvivan.locationservice.model.MessageVO;

/**
 * Entity extending the base MessageVO for CalAmp. This entity corresponds to the GPS reports sent by the Calamp unit
 * periodically.
 * 
 */
public class GPSStatusReportVO extends MessageVO {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long	serialVersionUID	= -470971820088375348L;

	/**
	 * UTC Time, (in seconds)
	 */
	private Integer				timeOfFix;

	/**
	 * Boxed, like EventReportMessageVO's, so an unset position reads null.
	 */
	private Double				latitude;

	private Double				longitude;

	/**
	 * Altitude above sea level (in meters)
	 */
	private Double				altitude;

	/**
	 * Speed over ground (Km/hr)
	 */
	private Double				speed;

	/**
	 * Direction, 0 is North
	 */
	private Integer				heading;

	/**
	 * Satellites
	 */
	private Integer				satellites;

	/**
	 * These fields are used to get the fixStatus of the GPS.
	 */
	private short				fixStatusPredict;

	/**
	 * These flags, like fixStatusInvalidTime, are primitive shorts that read 0 when never set.
	 */
	private short				fixStatusCorrected;

	private short				fixStatuslastKnown;

	private short				invalidFix;

	private short				dimentionFix;

	private short				fixStatusHistoric;

	/**
	 * This defines the valid status of time sent to us.
	 */
	private short				fixStatusInvalidTime;

	/**
	 * Horizantal Dillution of Precision
	 */
	private Integer				hdop;

	/**
	 * AGC
	 */
	private Integer				agcPercent;

	private short				antennaStatus;

	/**
	 * GPS Power
	 */
	private short				gpsPower;

	/**
	 * Prn
	 */
	private short				prn;

	/**
	 * Satellite used for fix calculation
	 */
	private short				satelliteUsedFixCalculation;

	/**
	 * Elevation
	 */
	private short				elevation;

	/**
	 * Signal Strength
	 */
	private Integer				signalStrength;

	/**
	 * Azimuth of the satellite
	 */
	private Integer				azimuthOfSatellite;

	/**
	 * Boxed, like altitude, speed and the other Integer and Double fields, so it is null until
	 * set.
	 */
	public Integer getTimeOfFix() {
		return this.timeOfFix;
	}

	public void setTimeOfFix(Integer timeOfFix) {
		this.timeOfFix = timeOfFix;
	}

	@Override
	public Double getLatitude() {
		return this.latitude;
	}

	/**
	 * Overrides MessageVO's setter, so a position set through a MessageVO reference reaches this
	 * field too. setLongitude does the same.
	 */
	@Override
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	@Override
	public Double getLongitude() {
		return this.longitude;
	}

	@Override
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getAltitude() {
		return this.altitude;
	}

	public void setAltitude(Double altitude) {
		this.altitude = altitude;
	}

	public Double getSpeed() {
		return this.speed;
	}

	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	public Integer getHeading() {
		return this.heading;
	}

	public void setHeading(Integer heading) {
		this.heading = heading;
	}

	public Integer getSatellites() {
		return this.satellites;
	}

	public void setSatellites(Integer satellites) {
		this.satellites = satellites;
	}

	public short getFixStatusPredict() {
		return this.fixStatusPredict;
	}

	public void setFixStatusPredict(short fixStatusPredict) {
		this.fixStatusPredict = fixStatusPredict;
	}

	public short getFixStatusCorrected() {
		return this.fixStatusCorrected;
	}

	public void setFixStatusCorrected(short fixStatusCorrected) {
		this.fixStatusCorrected = fixStatusCorrected;
	}

	public short getFixStatuslastKnown() {
		return this.fixStatuslastKnown;
	}

	public void setFixStatuslastKnown(short fixStatuslastKnown) {
		this.fixStatuslastKnown = fixStatuslastKnown;
	}

	public short getInvalidFix() {
		return this.invalidFix;
	}

	public void setInvalidFix(short invalidFix) {
		this.invalidFix = invalidFix;
	}

	public short getDimentionFix() {
		return this.dimentionFix;
	}

	public void setDimentionFix(short dimentionFix) {
		this.dimentionFix = dimentionFix;
	}

	public short getFixStatusHistoric() {
		return this.fixStatusHistoric;
	}

	public void setFixStatusHistoric(short fixStatusHistoric) {
		this.fixStatusHistoric = fixStatusHistoric;
	}

	/**
	 * This defines the valid status of time sent to us.
	 */
	public short getFixStatusInvalidTime() {
		return this.fixStatusInvalidTime;
	}

	/**
	 * This defines the valid status of time sent to us.
	 */
	public void setFixStatusInvalidTime(short fixStatusInvalidTime) {
		this.fixStatusInvalidTime = fixStatusInvalidTime;
	}

	public Integer getHdop() {
		return this.hdop;
	}

	public void setHdop(Integer hdop) {
		this.hdop = hdop;
	}

	public Integer getAgcPercent() {
		return this.agcPercent;
	}

	public void setAgcPercent(Integer agcPercent) {
		this.agcPercent = agcPercent;
	}

	public short getAntennaStatus() {
		return this.antennaStatus;
	}

	public void setAntennaStatus(short antennaStatus) {
		this.antennaStatus = antennaStatus;
	}

	/**
	 * GPS Power
	 * 
	 * @return the gpsPower
	 */
	public short getGpsPower() {
		return this.gpsPower;
	}

	/**
	 * GPS Power
	 * 
	 * @param gpsPower
	 *            the gpsPower to set
	 */
	public void setGpsPower(short gpsPower) {
		this.gpsPower = gpsPower;
	}

	/**
	 * Prn
	 * 
	 * @return the prn
	 */
	public short getPrn() {
		return this.prn;
	}

	/**
	 * Prn
	 * 
	 * @param prn
	 *            the prn to set
	 */
	public void setPrn(short prn) {
		this.prn = prn;
	}

	public short getSatelliteUsedFixCalculation() {
		return this.satelliteUsedFixCalculation;
	}

	public void setSatelliteUsedFixCalculation(short satelliteUsedFixCalculation) {
		this.satelliteUsedFixCalculation = satelliteUsedFixCalculation;
	}

	/**
	 * Elevation
	 * 
	 * @return the elevation
	 */
	public short getElevation() {
		return this.elevation;
	}

	/**
	 * Elevation
	 * 
	 * @param elevation
	 *            the elevation to set
	 */
	public void setElevation(short elevation) {
		this.elevation = elevation;
	}

	public Integer getSignalStrength() {
		return this.signalStrength;
	}

	public void setSignalStrength(Integer signalStrength) {
		this.signalStrength = signalStrength;
	}

	/**
	 * @return the azimuthOfSatellite
	 */
	public Integer getAzimuthOfSatellite() {
		return this.azimuthOfSatellite;
	}

	/**
	 * @param azimuthOfSatellite
	 *            the azimuthOfSatellite to set
	 */
	public void setAzimuthOfSatellite(Integer azimuthOfSatellite) {
		this.azimuthOfSatellite = azimuthOfSatellite;
	}

	@Override
	public String toString() {
		// Lists only the fields declared here; MessageVO's own fields do not appear.
		return "GPSStatusReportVO [timeOfFix=" + this.timeOfFix + ", latitude=" + this.latitude + ", longitude=" +
				this.longitude + ", altitude=" + this.altitude + ", speed=" + this.speed + ", heading=" + this.heading +
				", satellites=" + this.satellites + ", fixStatusPredict=" + this.fixStatusPredict +
				", fixStatusCorrected=" + this.fixStatusCorrected + ", fixStatuslastKnown=" + this.fixStatuslastKnown +
				", invalidFix=" + this.invalidFix + ", dimentionFix=" + this.dimentionFix + ", fixStatusHistoric=" +
				this.fixStatusHistoric + ", fixStatusInvalidTime=" + this.fixStatusInvalidTime + ", hdop=" + this.hdop +
				", agcPercent=" + this.agcPercent + ", antennaStatus=" + this.antennaStatus + ", gpsPower=" +
				this.gpsPower + ", prn=" + this.prn + ", satelliteUsedFixCalculation=" +
				this.satelliteUsedFixCalculation + ", elevation=" + this.elevation + ", signalStrength=" +
				this.signalStrength + ", azimuthOfSatellite=" + this.azimuthOfSatellite + "]";
	}
}
