/*
 * Holds one résumé job record: company name and logo, addtime, an int id and an int status.
 */
package com.garlavo.ui.modle;

public class ResumeJobRecModle {
	private int id;
	private String logo;
	private String companyname;
	private String addtime;
	/**
	 * status is an int that defaults to 0 when never set; this class gives its values no meaning
	 * and checks no range.
	 */
	private int status;

	public String getAddtime() {
		return addtime;
	}

	public String getCompanyname() {
		return companyname;
	}

	public int getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public int getStatus() {
		return status;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
