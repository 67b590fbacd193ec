/*
 * Holds one address hit as four strings: address, name, distance and lonlat.
 */
package com.garlavo.ui.modle;

public class SearchAddrModle {
	private String address;
	private String name;
	private String distance;
	/**
	 * lonlat keeps both coordinates in one string, so splitting it into numbers has to happen
	 * outside this class.
	 */
	private String lonlat;

	public String getAddress() {
		return address;
	}

	public String getDistance() {
		return distance;
	}

	public String getLonlat() {
		return lonlat;
	}

	public String getName() {
		return name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setLonlat(String lonlat) {
		this.lonlat = lonlat;
	}

	public void setName(String name) {
		this.name = name;
	}
}
