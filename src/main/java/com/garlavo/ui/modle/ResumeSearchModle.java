/*
 * One row of a resume list: flat display fields plus a selector flag. Each field has a getter and
 * setter and no logic.
 */
package com.garlavo.ui.modle;

/**
 * 简历列表
 *
 */
public class ResumeSearchModle {
	private int id;// 简历id
	private String sex_cn;// 性别
	private String fullname;// 姓名
	private String avatars;// 用户头像
	private String intention_jobs; // intention_ 意向
	/**
	 * sex and sex_cn are separate fields, and setting one does not update the other. An unset sex
	 * reads 0, which is neither 1 nor 2.
	 */
	private int sex;// 性别1男，2女
	private int jp;// 急聘
	/**
	 * Held as text; nothing here parses it as a date.
	 */
	private String refreshtime;// 更新时间
	private String district_cn;// 区域
	private String experience_cn;// 经验
	private String company;// 目前所在公司
	private String wage_cn;// 薪资
	private String education_cn;// 教育
	/**
	 * selector starts false and changes only through setSelector. Nothing resets it, so a reused
	 * instance keeps its last value.
	 */
	private boolean selector = false;// 是否被选中

	public String getAvatars() {
		return avatars;
	}

	public String getCompany() {
		return company;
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

	public int getJp() {
		return jp;
	}

	public String getRefreshtime() {
		return refreshtime;
	}

	public int getSex() {
		return sex;
	}

	public String getSex_cn() {
		return sex_cn;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	/**
	 * This boolean accessor uses the is prefix, so bean-style tools see a property named selector.
	 */
	public boolean isSelector() {
		return selector;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}

	public void setCompany(String company) {
		this.company = company;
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

	public void setJp(int jp) {
		this.jp = jp;
	}

	public void setRefreshtime(String refreshtime) {
		this.refreshtime = refreshtime;
	}

	public void setSelector(boolean selector) {
		this.selector = selector;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSex_cn(String sex_cn) {
		this.sex_cn = sex_cn;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

}
