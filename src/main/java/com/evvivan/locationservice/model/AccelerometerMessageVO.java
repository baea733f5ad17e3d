package com.evvivan.locationservice.model;

import java.sql.Timestamp;

/**
 * Object to store Accelerometer messages sent by the devices
 *
 */
public class AccelerometerMessageVO extends MessageVO {

    /**
     * The fields from dataType through accelData are package-private, so classes in this package
     * can read and write them directly, not only through the accessors. The serialVersionUID keeps
     * serialized forms compatible.
     */
    private static final long serialVersionUID = -74928145308188597L;

    /**
     * If the data is generated periodically, then this value will be 0. If it is event based then 1
     */
    private short eventMode;

    /**
     * For format 3 in binary protocol, this value will be 1
     */
    byte dataType;

    /**
     * Scaling value <tt>[1, 2, 4, 8, 16, 32]</tt>
     */
    byte scaling;

    /**
     * Bit Set to 1 if reporting data on X Axis
     */
    byte axisX;

    /**
     * Bit Set to 1 if reporting data on Y Axis
     */
    byte axisY;

    /**
     * Bit Set to 1 if reporting data on Z Axis
     */
    byte axisZ;

    /**
     * Bit Set to 1 if reporting data around T axis [Axis perpendicular to X, Y & Z]
     */
    byte axisAT;

    /**
     * Trigger values of this sample
     */
    short triggerValues;

    /**
     * Number of samples stored for each axis
     */
    short numberOfSamples;

    /**
     * Server timestamp at which data sample stored into database
     */
    Timestamp createdAt;

    /**
     * List of axis value combined together seperated by commas.
     * Order of data points <tt>[X1, Y1, Z1, AT1, X2, Y2, Z2, AT2, ... Xn, Yn, Zn, ATn]</tt>
     */
    String accelData;

    /**
     * @return the eventMode
     */
    public short getEventMode() {
        return this.eventMode;
    }

    /**
     * @param eventMode the eventMode to set
     */
    public void setEventMode(short eventMode) {
        this.eventMode = eventMode;
    }

    /**
     * @return the dataType
     */
    public byte getDataType() {
        return this.dataType;
    }

    /**
     * @param dataType the dataType to set
     */
    public void setDataType(byte dataType) {
        this.dataType = dataType;
    }

    /**
     * @return the scaling
     */
    public byte getScaling() {
        return this.scaling;
    }

    /**
     * @param scaling the scaling to set
     */
    public void setScaling(byte scaling) {
        this.scaling = scaling;
    }

    /**
     * @return the axisX
     */
    public byte getAxisX() {
        return this.axisX;
    }

    /**
     * @param axisX the axisX to set
     */
    public void setAxisX(byte axisX) {
        this.axisX = axisX;
    }

    /**
     * @return the axisY
     */
    public byte getAxisY() {
        return this.axisY;
    }

    /**
     * @param axisY the axisY to set
     */
    public void setAxisY(byte axisY) {
        this.axisY = axisY;
    }

    /**
     * @return the axisZ
     */
    public byte getAxisZ() {
        return this.axisZ;
    }

    /**
     * @param axisZ the axisZ to set
     */
    public void setAxisZ(byte axisZ) {
        this.axisZ = axisZ;
    }

    /**
     * @return the axisAT
     */
    public byte getAxisAT() {
        return this.axisAT;
    }

    /**
     * @param axisAT the axisAT to set
     */
    public void setAxisAT(byte axisAT) {
        this.axisAT = axisAT;
    }

    /**
     * @return the triggerValues
     */
    public short getTriggerValues() {
        return this.triggerValues;
    }

    /**
     * @param triggerValues the triggerValues to set
     */
    public void setTriggerValues(short triggerValues) {
        this.triggerValues = triggerValues;
    }

    /**
     * @return the numberOfSamples
     */
    public short getNumberOfSamples() {
        return this.numberOfSamples;
    }

    /**
     * @param numberOfSamples the numberOfSamples to set
     */
    public void setNumberOfSamples(short numberOfSamples) {
        this.numberOfSamples = numberOfSamples;
    }

    /**
     * @return the createdAt
     */
    public Timestamp getCreatedAt() {
        return this.createdAt;
    }

    /**
     * @param createdAt the createdAt to set
     */
    public void setCreatedAt(Timestamp createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return the accelData
     */
    public String getAccelData() {
        return this.accelData;
    }

    /**
     * @param accelData the accelData to set
     */
    public void setAccelData(String accelData) {
        // Nothing here ties the string to numberOfSamples or the axis flags. Following the
        // documented layout, 2 samples on all four axes give 8 values: X1,Y1,Z1,AT1,X2,Y2,Z2,AT2.
        this.accelData = accelData;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Starts from the MessageVO hash and folds in every field compared in equals. Any field
        // added to equals must be added here too, or equal objects could hash differently.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.accelData == null) ? 0 : this.accelData.hashCode());
        // The byte and short fields widen to int before mixing. Each step computes result = 31 *
        // result + field, and int overflow simply wraps, which is acceptable for a hash.
        result = prime * result + this.axisAT;
        result = prime * result + this.axisX;
        result = prime * result + this.axisY;
        result = prime * result + this.axisZ;
        result = prime * result + ((this.createdAt == null) ? 0 : this.createdAt.hashCode());
        result = prime * result + this.dataType;
        result = prime * result + this.eventMode;
        result = prime * result + this.numberOfSamples;
        result = prime * result + this.scaling;
        result = prime * result + this.triggerValues;
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited MessageVO state must match before any of this class's own fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals an
        // AccelerometerMessageVO. This keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AccelerometerMessageVO other = (AccelerometerMessageVO) obj;
        // A null accelData matches only another null accelData.
        if (this.accelData == null) {
            if (other.accelData != null) {
                return false;
            }
        } else if (!this.accelData.equals(other.accelData)) {
            return false;
        }
        if (this.axisAT != other.axisAT) {
            return false;
        }
        if (this.axisX != other.axisX) {
            return false;
        }
        if (this.axisY != other.axisY) {
            return false;
        }
        if (this.axisZ != other.axisZ) {
            return false;
        }
        // Timestamp.equals takes nanoseconds into account, and it returns false when the other
        // createdAt is a plain java.util.Date.
        if (this.createdAt == null) {
            if (other.createdAt != null) {
                return false;
            }
        } else if (!this.createdAt.equals(other.createdAt)) {
            return false;
        }
        if (this.dataType != other.dataType) {
            return false;
        }
        if (this.eventMode != other.eventMode) {
            return false;
        }
        if (this.numberOfSamples != other.numberOfSamples) {
            return false;
        }
        if (this.scaling != other.scaling) {
            return false;
        }
        if (this.triggerValues != other.triggerValues) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Inherited MessageVO fields are not included in this output.
        return "AccelerometerMessageVO [eventMode="
               + this.eventMode
               + ", dataType="
               + this.dataType
               + ", scaling="
               + this.scaling
               + ", axisX="
               + this.axisX
               + ", axisY="
               + this.axisY
               + ", axisZ="
               + this.axisZ
               + ", axisAT="
               + this.axisAT
               + ", triggerValues="
               + this.triggerValues
               + ", numberOfSamples="
               + this.numberOfSamples
               + ", createdAt="
               + this.createdAt
               + ", accelData="
               + this.accelData
               + "]";
    }
}
