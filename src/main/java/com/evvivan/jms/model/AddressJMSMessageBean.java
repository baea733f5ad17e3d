/*
 * Holds the address parts and a location staging id as plain nullable strings, added to the
 * routing and type fields inherited from JMSMessageBean so the whole bean travels as one
 * serialized object. Nothing is validated or normalized: each setter stores exactly what it is
 * given.
 */
package com.evvivan.jms.model;

/**
 * A message that carries a resolved address, read by BreadcrumbReportVO's constructor.
 */
public class AddressJMSMessageBean extends JMSMessageBean {

	/**
	 * A fixed serial version keeps serialized messages readable across compatible changes;
	 * altering it makes a reader with the new value reject older messages with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2409623356924181737L;

	private String address;
	private String city;
	private String country;
	private String locality;
	private String locationStagingId;
	private String state;
	private String zipCode;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLocality() {
		return locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public String getLocationStagingId() {
		return locationStagingId;
	}

	public void setLocationStagingId(String locationStagingId) {
		this.locationStagingId = locationStagingId;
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
}
