package com.evvivan.locationservice.model;

import com.evvivan.locationservice.utils.Enumerations;

/**
 * Object to store Accelerometer events sent by the devices
 *
 */
public class AccelerometerEventsMessageVO extends MessageVO {

    /**
     * The serialVersionUID is fixed so that serialized instances stay readable. Changing it makes
     * objects serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -7276777187537941260L;

    /**
     * Type of the accelerometer event
     */
    private Enumerations.AccelerometerEventType accEventType;

    /**
     * Value of the trigger which caused this event
     */
    private short triggerValue;

    /**
     * Max value at the time of the event
     */
    private short maxValue;

    /**
     * @return the accEventType
     */
    public Enumerations.AccelerometerEventType getAccEventType() {
        return accEventType;
    }

    /**
     * @param accEventType the accEventType to set
     */
    public void setAccEventType(Enumerations.AccelerometerEventType accEventType) {
        this.accEventType = accEventType;
    }

    /**
     * @return the triggerValue
     */
    public short getTriggerValue() {
        return triggerValue;
    }

    /**
     * @param triggerValue the triggerValue to set
     */
    public void setTriggerValue(short triggerValue) {
        this.triggerValue = triggerValue;
    }

    /**
     * @return the maxValue
     */
    public short getMaxValue() {
        return maxValue;
    }

    /**
     * @param maxValue the maxValue to set
     */
    public void setMaxValue(short maxValue) {
        this.maxValue = maxValue;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only this class's three fields are printed. Inherited MessageVO state is left out
        // because super.toString() is not called.
        return "AccelerometerEventsMessageVO [accEventType=" + this.accEventType
               + ", triggerValue=" + this.triggerValue + ", maxValue=" + this.maxValue + "]";
    }
}
