/*
 * Describes one job: display strings such as wage, experience, education, district, age, nature
 * and add time, integer amount, id and topclass, and a list of HrResumeModle entries, all reached
 * through getters and setters with no logic.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class HrJobDetailModle {

	// "jobs_name":"小学老师",//职位名
	// "experience_cn":"3年",//经验
	// "wage_cn":"5K-8K",// 薪水
	// "education_cn":"本科",//学历
	// "district_cn":"全国",//地区
	// "age":"20-30岁",//年龄
	// "nature_cn":"全职",//性质
	// "amount":5,//数量
	// "id":112,//id
	// "addtime":"2017-07-24",//发布时间
	// "topclass":11111// 一二级id
	// personapply 对应的字段职位ids

	private String jobs_name, experience_cn, wage_cn, education_cn, district_cn, age, nature_cn, addtime;
	/**
	 * Only amount, id and topclass are ints; the other values, such as a wage range or an age
	 * range, stay Strings and must be parsed before any numeric use.
	 */
	private int amount, id, topclass;

	/**
	 * Holds HrResumeModle entries and is null unless set; getApply hands back this same list
	 * rather than a copy.
	 */
	private List<HrResumeModle> apply;

	public String getAddtime() {
		return addtime;
	}

	public String getAge() {
		return age;
	}

	public int getAmount() {
		return amount;
	}

	public List<HrResumeModle> getApply() {
		return apply;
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

	public int getId() {
		return id;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public int getTopclass() {
		return topclass;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setApply(List<HrResumeModle> apply) {
		this.apply = apply;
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

	public void setId(int id) {
		this.id = id;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setTopclass(int topclass) {
		this.topclass = topclass;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

}
