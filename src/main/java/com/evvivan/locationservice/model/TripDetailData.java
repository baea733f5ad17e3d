/*
 * Holds one trip's details (vehicle, trip number, start and end times, distance, fuel, air, state
 * and offset) together with a vehicle's odometer and mileage figures, as a mutable bean extending
 * JMSMessageBean. Each getter returns its field and each setter stores its argument unchanged. No
 * value is derived from another, so the caller must fill in the odometer readings in both units
 * and the three mileage totals consistently. Besides toString, only getQueueName and setQueueName
 * override the base bean, so code working through JMSMessageBean reads this class's queue name.
 * toString prints most fields on one line for logging.
 */
package com.evvivan.locationservice.model;

import com.evvivan.jms.model.JMSMessageBean;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public class TripDetailData extends JMSMessageBean
{
        /**
         * Java serialization checks this value against the one in a stream, so it must stay fixed
         * for instances serialized earlier to be read back.
         */
        private static final long serialVersionUID = 4341340603944041678L;
        /**
         * Held as a String here, unlike the byte-array trip id in TripDataMessageVO; this class
         * does no conversion between the two forms.
         */
        private String tripId;
        private String vehicleId;
        /**
         * tripNumber and stateId are primitive ints, so both read 0 until set.
         */
        private int tripNumber;
        /**
         * tsTime and teTime are stored independently, and nothing checks that one comes before the
         * other.
         */
        private Timestamp tsTime;
        private Timestamp teTime;
        private Double distanceTravelled;
        private Double fuelConsumed;
        private Double consumedAir;
        /**
         * Boxed, unlike the int offset in TripDataMessageVO, so it reads null until set, and
         * unboxing it into an int then throws NullPointerException.
         */
        private Integer offset;
        private int stateId;
        private String queueName;

        /**
         * The fields from here down are protected, so subclasses and classes in this package can
         * read and write them directly, bypassing the setters.
         */
        protected long id;
        protected String vin;           // Vehicle-identification number
        protected Integer affiliateId;          //Organisation id of the owner of this vehicle
        protected BigDecimal currentOdometer;  //Latest Odometer reading
        /**
         * Kept separately from currentOdometer, with no unit conversion here; setting one leaves
         * the other as it was.
         */
        protected BigDecimal currentOdometerInKM;
        protected Date currentReadingTS;
        /**
         * The previous reading and its timestamp are plain stored values; nothing here compares
         * them with the current reading or computes a difference.
         */
        protected BigDecimal previousOdometer;
        protected Date previousReadingTS;
        /**
         * Nothing enforces that taxableMileage plus nonTaxableMileage equals this total; each
         * setter stores its own value alone. For example, 100, 60 and 30 can all be stored
         * together.
         */
        protected BigDecimal totalMileage;
        protected BigDecimal taxableMileage;    //Fleet path in taxable states
        protected BigDecimal nonTaxableMileage; // Fleet path in non-taxable states
        protected String referenceId;
        /**
         * createdAt and updatedAt are set only by callers; nothing in this class stamps them.
         */
        protected Date createdAt;
        protected Date updatedAt;


        public String getTripId()
        {
                return tripId;
        }


        public void setTripId(String tripId)
        {
                this.tripId = tripId;
        }

        public String getVehicleId()
        {
                return vehicleId;
        }


        public void setVehicleId(String vehicleId)
        {
                this.vehicleId = vehicleId;
        }


        public int getTripNumber()
        {
                return tripNumber;
        }


        public void setTripNumber(int tripNumber)
        {
                this.tripNumber = tripNumber;
        }


        public Timestamp getTsTime()
        {
                return tsTime;
        }


        public void setTsTime(Timestamp tsTime)
        {
                this.tsTime = tsTime;
        }


        public Timestamp getTeTime()
        {
                return teTime;
        }


        public void setTeTime(Timestamp teTime)
        {
                this.teTime = teTime;
        }


        public Double getDistanceTravelled()
        {
                return distanceTravelled;
        }


        public void setDistanceTravelled(Double distanceTravelled)
        {
                this.distanceTravelled = distanceTravelled;
        }


        /**
         * Returns null when no offset was set, so callers expecting a number must check for it
         * first.
         */
        public Integer getOffset()
        {
                return offset;
        }


        public void setOffset(Integer offset)
        {
                this.offset = offset;
        }

        public int getStateId()
        {
                return stateId;
        }


        public void setStateId(int stateId)
        {
                this.stateId = stateId;
        }

        /**
         * @return fuelConsumed
         */
        public Double getFuelConsumed()
        {
                return fuelConsumed;
        }

        /**
         * @param fuelConsumed the fuelConsumed to set
         */
        public void setFuelConsumed(Double fuelConsumed)
        {
                this.fuelConsumed = fuelConsumed;
        }

        /**
         * @return the consumedAir
         */
        public Double getConsumedAir()
        {
                return consumedAir;
        }


        /**
         * @param consumedAir the consumedAir to set
         */
        public void setConsumedAir(Double consumedAir)
        {
                this.consumedAir = consumedAir;
        }


        /**
         * @return the queueName
         */
        @Override
        public String getQueueName()
        {
                return queueName;
        }


        /**
         * @param queueName the queueName to set
         */
        @Override
        public void setQueueName(String queueName)
        {
                this.queueName = queueName;
        }


        /**
         * @return the id
         */
        public long getId()
        {
                return id;
        }


        /**
         * @param id
         *            the id to set
         */
        public void setId(long id)
        {
                this.id = id;
        }


        /**
         * @return the vin
         */
        public String getVin()
        {
                return vin;
        }


        /**
         * @param vin
         *            the vin to set
         */
        public void setVin(String vin)
        {
                this.vin = vin;
        }


        /**
         * @return the affiliateId
         */
        public Integer getAffiliateId()
        {
                return affiliateId;
        }


        /**
         * @param affiliateId
         *            the affiliateId to set
         */
        public void setAffiliateId(Integer affiliateId)
        {
                this.affiliateId = affiliateId;
        }


        /**
         * @return the currentOdometer
         */
        public BigDecimal getCurrentOdometer()
        {
                return currentOdometer;
        }


        /**
         * @param currentOdometer
         *            the currentOdometer to set
         */
        public void setCurrentOdometer(BigDecimal currentOdometer)
        {
                this.currentOdometer = currentOdometer;
        }


        public BigDecimal getCurrentOdometerInKM()
        {
                return currentOdometerInKM;
        }


        public void setCurrentOdometerInKM(BigDecimal currentOdometerInKM)
        {
                this.currentOdometerInKM = currentOdometerInKM;
        }


        /**
         * @return the currentReadingTS
         */
        public Date getCurrentReadingTS()
        {
                return currentReadingTS;
        }


        /**
         * @param currentReadingTS
         *            the currentReadingTS to set
         */
        public void setCurrentReadingTS(Date currentReadingTS)
        {
                this.currentReadingTS = currentReadingTS;
        }


        /**
         * @return the previousOdometer
         */
        public BigDecimal getPreviousOdometer()
        {
                return previousOdometer;
        }


        /**
         * @param previousOdometer
         *            the previousOdometer to set
         */
        public void setPreviousOdometer(BigDecimal previousOdometer)
        {
                this.previousOdometer = previousOdometer;
        }


        /**
         * @return the previousReadingTS
         */
        public Date getPreviousReadingTS()
        {
                return previousReadingTS;
        }


        /**
         * @param previousReadingTS
         *            the previousReadingTS to set
         */
        public void setPreviousReadingTS(Date previousReadingTS)
        {
                this.previousReadingTS = previousReadingTS;
        }


        /**
         * @return the totalMileage
         */
        public BigDecimal getTotalMileage()
        {
                return totalMileage;
        }


        /**
         * @param totalMileage
         *            the totalMileage to set
         */
        public void setTotalMileage(BigDecimal totalMileage)
        {
                this.totalMileage = totalMileage;
        }


        /**
         * @return the taxableMileage
         */
        public BigDecimal getTaxableMileage()
        {
                return taxableMileage;
        }


        /**
         * @param taxableMileage
         *            the taxableMileage to set
         */
        public void setTaxableMileage(BigDecimal taxableMileage)
        {
                this.taxableMileage = taxableMileage;
        }


        /**
         * @return the nonTaxableMileage
         */
        public BigDecimal getNonTaxableMileage()
        {
                return nonTaxableMileage;
        }


        /**
         * @param nonTaxableMileage
         *            the nonTaxableMileage to set
         */
        public void setNonTaxableMileage(BigDecimal nonTaxableMileage)
        {
                this.nonTaxableMileage = nonTaxableMileage;
        }


        /**
         * @return the referenceId
         */
        public String getReferenceId()
        {
                return referenceId;
        }


        /**
         * @param referenceId
         *            the referenceId to set
         */
        public void setReferenceId(String referenceId)
        {
                this.referenceId = referenceId;
        }


        /**
         * @return the createdAt
         */
        public Date getCreatedAt()
        {
                return createdAt;
        }


        /**
         * @param createdAt
         *            the createdAt to set
         */
        public void setCreatedAt(Date createdAt)
        {
                this.createdAt = createdAt;
        }


        /**
         * @return the updatedAt
         */
        public Date getUpdatedAt()
        {
                return updatedAt;
        }


        /**
         * @param updatedAt
         *            the updatedAt to set
         */
        public void setUpdatedAt(Date updatedAt)
        {
                this.updatedAt = updatedAt;
        }


        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
                StringBuilder builder = new StringBuilder();
                builder.append("TripDetailData [vehicleId=");
                builder.append(vehicleId);
                builder.append(", tripNumber=");
                builder.append(tripNumber);
                builder.append(", tsTime=");
                builder.append(tsTime);
                builder.append(", teTime=");
                builder.append(teTime);
                builder.append(", distanceTravelled=");
                builder.append(distanceTravelled);
                builder.append(", stateId=");
                builder.append(stateId);
                builder.append(", offset=");
                builder.append(offset);
                builder.append(", queueName=");
                builder.append(queueName);
                builder.append(", id=");
                builder.append(id);
                builder.append(", vin=");
                builder.append(vin);
                builder.append(", affiliateId=");
                builder.append(affiliateId);
                builder.append(", currentOdometer=");
                builder.append(currentOdometer);
                builder.append(", currentOdometerInKM=");
                builder.append(currentOdometerInKM);
                builder.append(", currentReadingTS=");
                builder.append(currentReadingTS);
                builder.append(", previousOdometer=");
                builder.append(previousOdometer);
                builder.append(", previousReadingTS=");
                builder.append(previousReadingTS);
                builder.append(", totalMileage=");
                builder.append(totalMileage);
                builder.append(", taxableMileage=");
                builder.append(taxableMileage);
                builder.append(", nonTaxableMileage=");
                builder.append(nonTaxableMileage);
                builder.append(", referenceId=");
                builder.append(referenceId);
                builder.append(", createdAt=");
                builder.append(createdAt);
                builder.append(", updatedAt=");
                builder.append(updatedAt);
                builder.append("]");
                return builder.toString();
        }


}
