/*
 * Holds one organisation: its name, contents text, logo, address and an int id; Serializable, so
 * it can be passed whole where Java serialization is used.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class SchoolOrgModle implements Serializable {
	private String org_name;
	private String org_contents;
	private String logo;
	private String address;
	/**
	 * id is a primitive int, so an unset id reads 0.
	 */
	private int id;

	public String getAddress() {
		return address;
	}

	public int getId() {
		return id;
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

	public void setAddress(String address) {
		this.address = address;
	}

	public void setId(int id) {
		this.id = id;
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
}
