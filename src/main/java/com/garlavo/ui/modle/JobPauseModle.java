/*
 * Job summary with an int id and four strings. The amount is held as text, so using it as a number
 * needs a parse: Integer.parseInt("3") gives 3, and parseInt("") throws NumberFormatException.
 */
package com.garlavo.ui.modle;

public class JobPauseModle {
	private String district_cn;
	private String amount;
	private String nature_cn;
	private String jobs_name;
	private int id;

	public String getAmount() {
		return amount;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public int getId() {
		return id;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}
}
