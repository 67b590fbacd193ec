package com.garlavo.ui.modle;

import java.io.Serializable;

public class CompanyModle implements Serializable {
	private String companyname;
	private String contents;
	private String contact;
	private String telephone;
	private String hr_name;
	private String hr_tel;
	private String address;
	private String registered;
	private String company_faren;
	private String website;
	private String district_cn;
	private String scale_cn;
	private String nature_cn;
	private String trade_cn;
	private String logo;
	private String share_link;
	private String id;
	private String count_job;
	private String countjob;
	private String distance;
	private int tel_show;

	public String getAddress() {
		return address;
	}

	public String getCompany_faren() {
		return company_faren;
	}

	public String getCompanyname() {
		return companyname;
	}

	public String getContact() {
		return contact;
	}

	public String getContents() {
		return contents;
	}

	public String getCount_job() {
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

	public String getHr_name() {
		return hr_name;
	}

	public String getHr_tel() {
		return hr_tel;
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

	public String getRegistered() {
		return registered;
	}

	public String getScale_cn() {
		return scale_cn;
	}

	public String getShare_link() {
		return share_link;
	}

	public int getTel_show() {
		return tel_show;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getTrade_cn() {
		return trade_cn;
	}

	public String getWebsite() {
		return website;
	}
}
