/*
 * A centre point kept as two strings; using it as a coordinate needs Double.parseDouble, which
 * throws NumberFormatException on non-numeric text.
 */
package com.garlavo.ui.modle;

public class LngLatListModel {
	private String centerLng;
	private String centerLat;

	public String getCenterLat() {
		return centerLat;
	}

	public String getCenterLng() {
		return centerLng;
	}

	public void setCenterLat(String centerLat) {
		this.centerLat = centerLat;
	}

	public void setCenterLng(String centerLng) {
		this.centerLng = centerLng;
	}
}
