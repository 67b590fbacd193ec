/*
 * All seven values are fixed at construction; latitude, longitude and locality also have getters
 * and setters for reading or replacing them later.
 */
package com.garlavo.ui.modle;

/**
 * A located position: coordinates and the address parts found for them; stored as JSON by PreferenceStore.
 */
public class LocationModle {
	private double latitude;
	private double longitude;
	private String adminArea;
	private String locality;
	private String subLocality;
	private String featureName;
	private String addressLine;

	/**
	 * Argument order matters. Five String parameters follow the two doubles, so passing locality
	 * and subLocality swapped still compiles and silently files each under the other; latitude
	 * also comes before longitude. There is no no-arg constructor, so new LocationModle() does not
	 * compile.
	 */
	public LocationModle(double latitude, double longitude, String adminArea, String locality, String subLocality,
			String featureName, String addressLine) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.adminArea = adminArea;
		this.locality = locality;
		this.subLocality = subLocality;
		this.featureName = featureName;
		this.addressLine = addressLine;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLocality() {
		return locality;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
