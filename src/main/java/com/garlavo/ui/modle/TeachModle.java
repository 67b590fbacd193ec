/*
 * Holds one education entry: start and end year, speciality, school, zycontent, id, and education
 * with its education_cn text. It is Serializable, and UpResumeModel keeps a list of these, so any
 * field added here must stay serializable.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class TeachModle implements Serializable {
	private String startyear;
	/**
	 * startyear and endyear are strings, so ordering or range-checking them means parsing first.
	 */
	private String endyear;
	private String speciality;
	private String education_cn;
	private String school;
	private String zycontent;
	private String id;
	/**
	 * education and education_cn are set separately, and neither setter updates the other.
	 */
	private String education;

	public String getEducation() {
		return education;
	}

	public String getEducation_cn() {
		return education_cn;
	}

	public String getEndyear() {
		return endyear;
	}

	public String getId() {
		return id;
	}

	public String getSchool() {
		return school;
	}

	public String getSpeciality() {
		return speciality;
	}

	public String getStartyear() {
		return startyear;
	}

	public String getZycontent() {
		return zycontent;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setEducation_cn(String education_cn) {
		this.education_cn = education_cn;
	}

	public void setEndyear(String endyear) {
		this.endyear = endyear;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setSpeciality(String speciality) {
		this.speciality = speciality;
	}

	public void setStartyear(String startyear) {
		this.startyear = startyear;
	}

	public void setZycontent(String zycontent) {
		this.zycontent = zycontent;
	}
}
