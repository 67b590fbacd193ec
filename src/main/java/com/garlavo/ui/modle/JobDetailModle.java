/*
 * Carries two parts under BaseModle, a CompanyModle and a JobDetailInfo; each stays null until its
 * setter runs, so read both with null checks.
 */
package com.garlavo.ui.modle;

public class JobDetailModle extends BaseModle {
	private CompanyModle companyprofile;
	private JobDetailInfo data;

	public CompanyModle getCompanyprofile() {
		return companyprofile;
	}

	public JobDetailInfo getData() {
		return data;
	}

	public void setCompanyprofile(CompanyModle companyprofile) {
		this.companyprofile = companyprofile;
	}

	public void setData(JobDetailInfo data) {
		this.data = data;
	}
}
