/*
 * An immutable, serializable latitude and longitude pair whose equality and hash depend only on
 * the two coordinates, so it can serve as a map key or set element.
 */
package com.evvivan.locationservice.model;

import java.io.Serializable;

/**
 * A position in degrees. Equal when both coordinates are equal.
 */
public class Location implements Serializable {

	private static final long serialVersionUID = -3146452325236432530L;

	private final double latitude;
	private final double longitude;

	public Location(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Location other = (Location) obj;
		// Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
		// matches how Double.hashCode treats them.
		return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
	}

	@Override
	public String toString() {
		return "Location [latitude=" + latitude + ", longitude=" + longitude + "]";
	}
}
