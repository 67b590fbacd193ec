/*
 * Describes one job listing row: company, job name, id, wage, experience, education, district, age
 * and refreshtime as Strings, an int jp and a boolean selector, each with a getter and setter.
 */
package com.garlavo.ui.modle;

public class HunterModle {

	// "companyname": "...",
	// "jobs_name": "咖啡",
	// "addtime": "1509154262",
	// "id": "112",
	// "jobs_kind1": "11111",
	// // 用于跳到classitemparent_两个参数
	// "wage_cn":"5K-8K",// 薪水
	// "experience_cn":"3-5年",//经验
	// "education_cn":"本科",//学历
	// "district_cn":"全国",//地区
	// "age":"20-30岁",
	// "refreshtime": 2
	private String companyname, jobs_name, id, wage_cn, experience_cn, education_cn, district_cn,
			age, refreshtime;
	private int jp;
	/**
	 * selector has no counterpart in the sample keys; it starts false and holds whatever
	 * setSelector last stored.
	 */
	private boolean selector;

	public String getAge() {
		return age;
	}

	public String getCompanyname() {
		return companyname;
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

	/**
	 * id is kept as a String, so comparing it with the int ids used by other beans in this package
	 * needs a parse, for example "112" to 112.
	 */
	public String getId() {
		return id;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public int getJp() {
		return jp;
	}

	public String getRefreshtime() {
		return refreshtime;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public boolean isSelector() {
		return selector;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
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

	public void setId(String id) {
		this.id = id;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}

	public void setJp(int jp) {
		this.jp = jp;
	}

	public void setRefreshtime(String refreshtime) {
		this.refreshtime = refreshtime;
	}

	public void setSelector(boolean selector) {
		this.selector = selector;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

}
