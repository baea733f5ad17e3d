/*
 * Serializable bean holding one trip sample from a mobile device: device identity, status and app
 * version, statistics over a signal, position, speed, and distance and time deltas since the
 * previous sample. Its state lives only in its fields, set and read through plain accessors with
 * no validation or conversion. toString gives a one-line debug form of the sample.
 */
package com.evvivan.mobileservice.model;

import java.io.Serializable;

public class MobileTripDataCrumbs implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized samples readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 5496423334949042261L;
    private String deviceId;
    private String deviceVendor;
    private String deviceModel;
    private String status;
    private String appVersion;
    /**
     * Numeric fields are boxed, so an unset value is null rather than zero; accuracy is the only
     * exception.
     */
    private Double sdDecileRange;
    private Double sdInterQuartileRange;
    private Double meanXYZ;
    private Double meanDecileRange;
    private Double meanInterQuartileRange;
    private Double lat;
    private Double lng;
    private Double speed;
    private Double deltaDistance;
    /**
     * Primitive int, so it reads 0 when never set and cannot tell "unset" apart from a real zero.
     */
    private int accuracy;
    /**
     * Boxed Long, unlike accuracy, so null means the delta was never supplied.
     */
    private Long deltaTime;
    /**
     * The creation time is kept as raw text and never parsed here, so any format the sender uses
     * is stored unchecked.
     */
    private String crumbCreatedAt;

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public Double getSdDecileRange() {
        return sdDecileRange;
    }

    public void setSdDecileRange(final Double sdDecileRange) {
        this.sdDecileRange = sdDecileRange;
    }

    public Double getSdInterQuartileRange() {
        return sdInterQuartileRange;
    }

    public void setSdInterQuartileRange(final Double sdInterQuartileRange) {
        this.sdInterQuartileRange = sdInterQuartileRange;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public void setDeviceVendor(final String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Double getMeanXYZ() {
        return meanXYZ;
    }

    public void setMeanXYZ(final Double meanXYZ) {
        this.meanXYZ = meanXYZ;
    }

    public Double getMeanDecileRange() {
        return meanDecileRange;
    }

    public void setMeanDecileRange(final Double meanDecileRange) {
        this.meanDecileRange = meanDecileRange;
    }

    public Double getMeanInterQuartileRange() {
        return meanInterQuartileRange;
    }

    public void setMeanInterQuartileRange(final Double meanInterQuartileRange) {
        this.meanInterQuartileRange = meanInterQuartileRange;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(final Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(final Double lng) {
        this.lng = lng;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(final Double speed) {
        this.speed = speed;
    }

    public Double getDeltaDistance() {
        return deltaDistance;
    }

    public void setDeltaDistance(final Double deltaDistance) {
        this.deltaDistance = deltaDistance;
    }

    /**
     * Returns 0 for a sample whose accuracy was never set.
     */
    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(final int accuracy) {
        this.accuracy = accuracy;
    }

    public Long getDeltaTime() {
        return deltaTime;
    }

    public void setDeltaTime(final Long deltaTime) {
        this.deltaTime = deltaTime;
    }

    public String getCrumbCreatedAt() {
        return crumbCreatedAt;
    }

    public void setCrumbCreatedAt(final String crumbCreatedAt) {
        this.crumbCreatedAt = crumbCreatedAt;
    }

    @Override
    public String toString() {
        // Prints every field except deviceId, deviceVendor and deviceModel, under the label
        // "DataCrumbs"; an unset boxed field appears as the text null, because
        // StringBuilder.append(Object) writes "null" for a null argument.
        final StringBuilder builder = new StringBuilder();
        builder.append("DataCrumbs [status=").append(status);
        builder.append(", appVersion=").append(appVersion);
        builder.append(", sdDecileRange=").append(sdDecileRange);
        builder.append(", sdInterQuartileRange=").append(sdInterQuartileRange);
        builder.append(", meanXYZ=").append(meanXYZ);
        builder.append(", meanDecileRange=").append(meanDecileRange);
        builder.append(", meanInterQuartileRange=").append(meanInterQuartileRange);
        builder.append(", lat=").append(lat);
        builder.append(", lng=").append(lng);
        builder.append(", speed=").append(speed);
        builder.append(", deltaDistance=").append(deltaDistance);
        builder.append(", accuracy=").append(accuracy);
        builder.append(", deltaTime=").append(deltaTime);
        builder.append(", crumbCreatedAt=").append(crumbCreatedAt).append("]");
        return builder.toString();
    }


}
