/*
 * Holds one work-experience entry as a plain mutable bean. Each private field has a matching
 * getter and setter that read or overwrite it directly, with no validation, conversion or
 * cross-field checks. The start and end values are kept as strings, so any ordering or format
 * check is left to callers. Implementing Serializable lets instances be written to object streams;
 * every field here is a String or an int, both of which serialize without extra work.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

/**
 * 工作经验
 * 
 */
public class WorkModle implements Serializable {
	/**
	 * 企业名称
	 */
	private String companyname;
	/**
	 * 职位
	 */
	private String jobs;
	/**
	 * 地区
	 */
	private String jobs_area;
	/**
	 * isbys is an int, so an unset value reads as 0 rather than null.
	 */
	private int isbys;
	/**
	 * 开始时间
	 */
	private String startyear;
	/**
	 * 结束时间
	 */
	private String endyear;

	/**
	 * Id
	 */
	private String id;
	/**
	 * 成就
	 */
	private String achievements;

	/**
	 * sx_content has no comment of its own; like every String field here it stays null until its
	 * setter runs.
	 */
	private String sx_content;
	/**
	 * 薪资
	 */
	private int wage;
	/**
	 * wage_cn is a String kept beside the int wage; the setters never keep the two in step, so
	 * setting one leaves the other unchanged.
	 */
	private String wage_cn;
	/**
	 * 下属人数
	 */
	private String subordinate;
	/**
	 * 上司
	 */
	private String superiors;
	/**
	 * 离职原因
	 */
	private String out_reason;

	/**
	 * 企业id
	 */
	private String companyid;
	/**
	 * 企业logo
	 */
	private String companylogo;

	/**
	 * Getters return the stored values as they are; String values are immutable, so callers cannot
	 * change this object's state through what they get back.
	 */
	public String getAchievements() {
		return achievements;
	}

	public String getCompanyid() {
		return companyid;
	}

	public String getCompanylogo() {
		return companylogo;
	}

	public String getCompanyname() {
		return companyname;
	}

	public String getEndyear() {
		return endyear;
	}

	public String getId() {
		return id;
	}

	public int getIsbys() {
		return isbys;
	}

	public String getJobs() {
		return jobs;
	}

	public String getJobs_area() {
		return jobs_area;
	}

	public String getOut_reason() {
		return out_reason;
	}

	public String getStartyear() {
		return startyear;
	}

	public String getSubordinate() {
		return subordinate;
	}

	public String getSuperiors() {
		return superiors;
	}

	public String getSx_content() {
		return sx_content;
	}

	public int getWage() {
		return wage;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public void setAchievements(String achievements) {
		this.achievements = achievements;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	public void setCompanylogo(String companylogo) {
		this.companylogo = companylogo;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setEndyear(String endyear) {
		this.endyear = endyear;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsbys(int isbys) {
		this.isbys = isbys;
	}

	public void setJobs(String jobs) {
		this.jobs = jobs;
	}

	public void setJobs_area(String jobs_area) {
		this.jobs_area = jobs_area;
	}

	public void setOut_reason(String out_reason) {
		this.out_reason = out_reason;
	}

	public void setStartyear(String startyear) {
		this.startyear = startyear;
	}

	public void setSubordinate(String subordinate) {
		this.subordinate = subordinate;
	}

	public void setSuperiors(String superiors) {
		this.superiors = superiors;
	}

	public void setSx_content(String sx_content) {
		this.sx_content = sx_content;
	}

	public void setWage(int wage) {
		this.wage = wage;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}
}
