/*
 * Flat resume summary that keeps numbers as ints and most descriptive values as strings, plus a
 * boolean sel flag that starts false. Accessors read and write the fields directly, with no checks
 * or conversions.
 */
package com.garlavo.ui.modle;

public class HrResumeModle {
	private int id;
	private String avatars;
	/**
	 * sex is an int code, so an unset value reads 0 and cannot be told apart from a received 0.
	 */
	private int sex;
	private String fullname;
	private String company;
	private String intention_jobs;
	private String wage_cn;
	private String experience_cn;
	private String education_cn;
	private String district_cn;
	/**
	 * refreshtime is text, so sorting resumes by it compares strings; that orders by time only
	 * when every value shares one fixed-width format.
	 */
	private String refreshtime;
	private int did;
	/**
	 * sel starts false and changes only through setSel.
	 */
	private boolean sel;
	/**
	 * recommendTotal is a String while lookStatus is an int, so a count from here needs
	 * Integer.parseInt before any arithmetic, which throws NumberFormatException on empty text.
	 */
	private String recommendTotal;
	private int lookStatus;
	private String status;

	public String getAvatars() {
		return avatars;
	}

	public String getCompany() {
		return company;
	}

	public int getDid() {
		return did;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public String getEducation_cn() {
		return education_cn;
	}

	public String getExperience_cn() {
		return experience_cn;
	}

	public String getFullname() {
		return fullname;
	}

	public int getId() {
		return id;
	}

	public String getIntention_jobs() {
		return intention_jobs;
	}

	public int getLookStatus() {
		return lookStatus;
	}

	public String getRecommendTotal() {
		return recommendTotal;
	}

	public String getRefreshtime() {
		return refreshtime;
	}

	public boolean isSel() {
		return sel;
	}

	public int getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setDid(int did) {
		this.did = did;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setEducation_cn(String education_cn) {
		this.education_cn = education_cn;
	}

	public void setExperience_cn(String experience_cn) {
		this.experience_cn = experience_cn;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntention_jobs(String intention_jobs) {
		this.intention_jobs = intention_jobs;
	}

	public void setLookStatus(int lookStatus) {
		this.lookStatus = lookStatus;
	}

	public void setRecommendTotal(String recommendTotal) {
		this.recommendTotal = recommendTotal;
	}

	public void setRefreshtime(String refreshtime) {
		this.refreshtime = refreshtime;
	}

	public void setSel(boolean sel) {
		this.sel = sel;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}
}
