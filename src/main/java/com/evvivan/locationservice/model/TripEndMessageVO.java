package com.evvivan.locationservice.model;

/**
 * Class that holds on trip end message related information
 */
public class TripEndMessageVO extends MessageVO {

    /**
     * Fixed so that instances serialized earlier still deserialize; changing it, or changing
     * fields incompatibly, makes reading those streams fail with InvalidClassException. Every
     * field below takes part in equals, hashCode and toString, so a new field needs adding to all
     * three to keep them in step.
     */
    private static final long serialVersionUID = -2784599874598536163L;

    /**
     * Number of Hard Acceleration events
     */
    private int hardAccelerationCount;

    /**
     * Number of Hard Break Events
     */

    private int hardBreakingCount;

    /**
     * Number of times over Speeding
     */
    private int overSpeedingCount;

    /**
     * Total duration of over speeding
     */
    private int overSpeedingDuration;

    /**
     * Trip Duration
     */
    private int tripDuration;

    /**
     * Trip Idle time
     */
    private int tripIdleTime;

    /**
     * Max Speed
     */
    private int maxSpeed;

    /**
     * Average speed of the trip
     */
    private int averageSpeed;

    /**
     * Trip Distance
     */
    private double tripDistance;

    /**
     * Fuel consumption
     */
    private double fuelConsumption;

    /**
     * Cumulative Running time
     */
    private int cumulativeRunningTime;

    /**
     * Cumulative Idle Time
     */
    private int cumulativeIdleTime;

    /**
     * Critical speed event count
     */
    private int criticalSpeedEventCounts;

    /**
     * Critical speed event duration
     */
    private int criticalSpeedDuration;

    /**
     * Consumed Air
     */
    private double consumedAir;

    /**
     * Address
     */
    private String address;

    /**
     * @return the hardAccelerationCount
     */
    public int getHardAccelerationCount() {

        return hardAccelerationCount;
    }

    /**
     * @param hardAccelerationCount the hardAccelerationCount to set
     */
    public void setHardAccelerationCount(final int hardAccelerationCount) {

        this.hardAccelerationCount = hardAccelerationCount;
    }

    /**
     * @return the hardBreakingCount
     */
    public int getHardBreakingCount() {

        return hardBreakingCount;
    }

    /**
     * @param hardBreakingCount the hardBreakingCount to set
     */
    public void setHardBreakingCount(final int hardBreakingCount) {

        this.hardBreakingCount = hardBreakingCount;
    }

    /**
     * @return the overSpeedingCount
     */
    public int getOverSpeedingCount() {

        return overSpeedingCount;
    }

    /**
     * @param overSpeedingCount the overSpeedingCount to set
     */
    public void setOverSpeedingCount(final int overSpeedingCount) {

        this.overSpeedingCount = overSpeedingCount;
    }

    /**
     * @return the overSpeedingDuration
     */
    public int getOverSpeedingDuration() {

        return overSpeedingDuration;
    }

    /**
     * @param overSpeedingDuration the overSpeedingDuration to set
     */
    public void setOverSpeedingDuration(final int overSpeedingDuration) {

        this.overSpeedingDuration = overSpeedingDuration;
    }

    /**
     * @return the tripDuration
     */
    public int getTripDuration() {

        return tripDuration;
    }

    /**
     * @param tripDuration the tripDuration to set
     */
    public void setTripDuration(final int tripDuration) {

        this.tripDuration = tripDuration;
    }

    /**
     * @return the tripIdleTime
     */
    public int getTripIdleTime() {

        return tripIdleTime;
    }

    /**
     * @param tripIdleTime the tripIdleTime to set
     */
    public void setTripIdleTime(final int tripIdleTime) {

        this.tripIdleTime = tripIdleTime;
    }

    /**
     * @return the maxSpeed
     */
    public int getMaxSpeed() {

        return maxSpeed;
    }

    /**
     * @param maxSpeed the maxSpeed to set
     */
    public void setMaxSpeed(final int maxSpeed) {

        this.maxSpeed = maxSpeed;
    }

    /**
     * @return the averageSpeed
     */
    public int getAverageSpeed() {

        return averageSpeed;
    }

    /**
     * @param averageSpeed the averageSpeed to set
     */
    public void setAverageSpeed(final int averageSpeed) {

        this.averageSpeed = averageSpeed;
    }

    /**
     * @return the tripDistance
     */
    public double getTripDistance() {

        return tripDistance;
    }

    /**
     * @param tripDistance the tripDistance to set
     */
    public void setTripDistance(final double tripDistance) {

        this.tripDistance = tripDistance;
    }

    /**
     * @return the fuelConsumption
     */
    public double getFuelConsumption() {

        return fuelConsumption;
    }

    /**
     * @param fuelConsumption the fuelConsumption to set
     */
    public void setFuelConsumption(final double fuelConsumption) {

        this.fuelConsumption = fuelConsumption;
    }

    /**
     * @return the cumulativeRunningTime
     */
    public int getCumulativeRunningTime() {

        return cumulativeRunningTime;
    }

    /**
     * @param cumulativeRunningTime the cumulativeRunningTime to set
     */
    public void setCumulativeRunningTime(final int cumulativeRunningTime) {

        this.cumulativeRunningTime = cumulativeRunningTime;
    }

    /**
     * @return the cumulativeIdleTime
     */
    public int getCumulativeIdleTime() {

        return cumulativeIdleTime;
    }

    /**
     * @param cumulativeIdleTime the cumulativeIdleTime to set
     */
    public void setCumulativeIdleTime(final int cumulativeIdleTime) {

        this.cumulativeIdleTime = cumulativeIdleTime;
    }

    /**
     * @return the address
     */
    @Override
    public String getAddress() {

        // Overrides MessageVO's accessor with this class's own field, so the address set through
        // this type is the one equals, hashCode and toString use.
        return address;
    }

    /**
     * @param address the address to set
     */
    @Override
    public void setAddress(final String address) {

        this.address = address;
    }

    /**
     * @return the criticalSpeedEventCounts
     */
    public int getCriticalSpeedEventCounts() {

        return criticalSpeedEventCounts;
    }

    /**
     * @param criticalSpeedEventCounts the criticalSpeedEventCounts to set
     */
    public void setCriticalSpeedEventCounts(final int criticalSpeedEventCounts) {

        this.criticalSpeedEventCounts = criticalSpeedEventCounts;
    }

    /**
     * @return the criticalSpeedDuration
     */
    public int getCriticalSpeedDuration() {

        return criticalSpeedDuration;
    }

    /**
     * @param criticalSpeedDuration the criticalSpeedDuration to set
     */
    public void setCriticalSpeedDuration(final int criticalSpeedDuration) {

        this.criticalSpeedDuration = criticalSpeedDuration;
    }

    /**
     * @return the consumedAir
     */
    public double getConsumedAir() {

        return consumedAir;
    }

    /**
     * @param consumedAir the consumedAir to set
     */
    public void setConsumedAir(final double consumedAir) {

        this.consumedAir = consumedAir;
    }

    /**
     * Must use exactly the fields equals compares, or equal objects could hash to different
     * buckets in maps and sets. Int arithmetic wraps on overflow, which does no harm to a hash.
     */
    @Override
    public int hashCode() {

        final int prime = 31;
        // Seeded from MessageVO's hash so inherited state counts too, matching the super.equals
        // check in equals.
        int result = super.hashCode();
        result = prime * result + ((address == null) ? 0 : address.hashCode());
        result = prime * result + averageSpeed;
        long temp;
        // A double is hashed through its bit pattern, folding the high 32 bits onto the low 32.
        // Example: 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 (1072693248). 0.0 gives 0,
        // while -0.0 sets the sign bit and hashes differently.
        temp = Double.doubleToLongBits(consumedAir);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + criticalSpeedDuration;
        result = prime * result + criticalSpeedEventCounts;
        result = prime * result + cumulativeIdleTime;
        result = prime * result + cumulativeRunningTime;
        temp = Double.doubleToLongBits(fuelConsumption);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + hardAccelerationCount;
        result = prime * result + hardBreakingCount;
        result = prime * result + maxSpeed;
        result = prime * result + overSpeedingCount;
        result = prime * result + overSpeedingDuration;
        temp = Double.doubleToLongBits(tripDistance);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + tripDuration;
        result = prime * result + tripIdleTime;
        return result;
    }

    /**
     * Equal only when MessageVO's equals agrees and all sixteen fields of this class match.
     */
    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }
        // Comes before obj.getClass(), which throws NullPointerException on null; a null obj is
        // handled only if MessageVO's equals returns false for it.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match rather than instanceof: a subclass instance is never equal to this
        // type, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TripEndMessageVO other = (TripEndMessageVO) obj;
        // Two null addresses count as equal; null against a non-null address does not.
        if (address == null) {
            if (other.address != null) {
                return false;
            }
        } else if (!address.equals(other.address)) {
            return false;
        }
        if (averageSpeed != other.averageSpeed) {
            return false;
        }
        // Doubles are compared by bit pattern, as in hashCode: NaN equals NaN, but 0.0 and -0.0
        // differ, unlike with ==.
        if (Double.doubleToLongBits(consumedAir) != Double.doubleToLongBits(other.consumedAir)) {
            return false;
        }
        if (criticalSpeedDuration != other.criticalSpeedDuration) {
            return false;
        }
        if (criticalSpeedEventCounts != other.criticalSpeedEventCounts) {
            return false;
        }
        if (cumulativeIdleTime != other.cumulativeIdleTime) {
            return false;
        }
        if (cumulativeRunningTime != other.cumulativeRunningTime) {
            return false;
        }
        if (Double.doubleToLongBits(fuelConsumption) != Double.doubleToLongBits(other.fuelConsumption)) {
            return false;
        }
        if (hardAccelerationCount != other.hardAccelerationCount) {
            return false;
        }
        if (hardBreakingCount != other.hardBreakingCount) {
            return false;
        }
        if (maxSpeed != other.maxSpeed) {
            return false;
        }
        if (overSpeedingCount != other.overSpeedingCount) {
            return false;
        }
        if (overSpeedingDuration != other.overSpeedingDuration) {
            return false;
        }
        if (Double.doubleToLongBits(tripDistance) != Double.doubleToLongBits(other.tripDistance)) {
            return false;
        }
        if (tripDuration != other.tripDuration) {
            return false;
        }
        if (tripIdleTime != other.tripIdleTime) {
            return false;
        }
        return true;
    }

    /**
     * Lists only this class's fields; MessageVO's state is not included, unlike the toString of
     * the other message types.
     */
    @Override
    public String toString() {

        return "TripEndMessageVO [hardAccelerationCount=" + hardAccelerationCount + ", hardBreakingCount="
                + hardBreakingCount + ", overSpeedingCount=" + overSpeedingCount + ", overSpeedingDuration="
                + overSpeedingDuration + ", tripDuration=" + tripDuration + ", tripIdleTime=" + tripIdleTime
                + ", maxSpeed=" + maxSpeed + ", averageSpeed=" + averageSpeed + ", tripDistance=" + tripDistance
                + ", fuelConsumption=" + fuelConsumption + ", cumulativeRunningTime=" + cumulativeRunningTime
                + ", cumulativeIdleTime=" + cumulativeIdleTime + ", criticalSpeedEventCounts="
                + criticalSpeedEventCounts + ", criticalSpeedDuration=" + criticalSpeedDuration + ", consumedAir="
                + consumedAir + ", address=" + address + "]";
    }

}
