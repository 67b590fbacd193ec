/*
 * Organisation record of five strings and an ArrayList of style strings, with plain accessors and
 * no checks.
 */
package com.garlavo.ui.modle;

import java.util.ArrayList;

public class GruopModle {
	private String logo;
	private String org_name;
	private String address;
	private String org_contents;
	private String website;
	/**
	 * Stored and returned as the same ArrayList, so adding to the result of getStyle changes this
	 * model. It stays null until setStyle runs, so check for null before iterating.
	 */
	private ArrayList<String> style;

	public String getAddress() {
		return address;
	}

	public String getLogo() {
		return logo;
	}

	public String getOrg_contents() {
		return org_contents;
	}

	public String getOrg_name() {
		return org_name;
	}

	public ArrayList<String> getStyle() {
		return style;
	}

	public String getWebsite() {
		return website;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setOrg_contents(String org_contents) {
		this.org_contents = org_contents;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public void setStyle(ArrayList<String> style) {
		this.style = style;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
