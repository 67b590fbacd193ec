/*
 * Holds one company entry as company_name and company_id, both strings passed through unchanged.
 */
package com.garlavo.ui.modle;

public class ShieldCompanyModle {
	private String company_name;
	private String company_id;

	public String getCompany_id() {
		return company_id;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
}
