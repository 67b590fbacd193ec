/*
 * Describes one nearby company entry: name, logo, district, scale, nature and trade texts, a
 * distance, and a job count held both as an int and as a string. Every member is a direct field
 * accessor with no conversion or checks.
 */
package com.garlavo.ui.modle;

public class NearModle {
	private String id;
	private String companyname;
	/**
	 * count_job and countjob are independent fields; setting one never updates the other, so code
	 * that reads the count must use whichever one was filled.
	 */
	private int count_job;
	private String countjob;
	private String district_cn;
	private String scale_cn;
	private String nature_cn;
	private String trade_cn;
	/**
	 * distance is kept as a String as given, so sorting or comparing by it needs a parse first.
	 */
	private String distance;
	private String logo;

	public String getCompanyname() {
		return companyname;
	}

	public int getCount_job() {
		return count_job;
	}

	public String getCountjob() {
		return countjob;
	}

	public String getDistance() {
		return distance;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public String getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public String getScale_cn() {
		return scale_cn;
	}

	public String getTrade_cn() {
		return trade_cn;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setCount_job(int count_job) {
		this.count_job = count_job;
	}

	public void setCountjob(String countjob) {
		this.countjob = countjob;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setScale_cn(String scale_cn) {
		this.scale_cn = scale_cn;
	}

	public void setTrade_cn(String trade_cn) {
		this.trade_cn = trade_cn;
	}
}
