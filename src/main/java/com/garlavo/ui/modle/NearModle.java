package com.garlavo.ui.modle;

public class NearModle {
	private String id;
	private String companyname;
	private int count_job;
	private String countjob;
	private String district_cn;
	private String scale_cn;
	private String nature_cn;
	private String trade_cn;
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
}
