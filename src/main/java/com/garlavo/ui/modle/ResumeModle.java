/*
 * Carries one resume's details as plain fields with a getter and setter each and no logic. The
 * class is marked Serializable, so Java serialization accepts it as long as the nested list
 * contents are serializable too. It holds flat profile text, a tags array and two nested lists:
 * education, of TeachModle, and work, of WorkModle. Arrays and lists are stored and returned by
 * reference. Unset ints read as 0 and unset references read as null.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 简历详情数据模型
 */
public class ResumeModle implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
	 * or retyping a field changes that value and makes earlier serialized copies fail to load.
	 */
	private String userimg;
	private String fullname;
	private String nature_cn;
	/**
	 * birthdate is an int, not a date type; nothing here converts it to an age.
	 */
	private int birthdate;
	private String work_status_cn;
	private String residence_cn;
	private String work_time;
	private String hukou_cn;
	private String wage_cn;
	/**
	 * tags is a raw array handed out by reference, so edits made through the getter alter this
	 * object. It is null when unset.
	 */
	private String[] tags;
	private int id;
	private String email;
	private String mobile;
	private String qq;
	private String specialty;
	private String remark;
	/**
	 * Serializing this object also writes the education and work lists, so their elements must be
	 * serializable or writing fails with NotSerializableException.
	 */
	private List<TeachModle> education;
	private String intention_jobs;
	private String district_cn;
	private String experience_cn;// 经验
	private List<WorkModle> work;
	private String share_link;
	private String display;
	/**
	 * Kept as given, with no range check.
	 */
	private int complete_percent;

	public int getBirthdate() {
		return birthdate;
	}

	public int getComplete_percent() {
		return complete_percent;
	}

	public String getDisplay() {
		return display;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public List<TeachModle> getEducation() {
		return education;
	}

	public String getEmail() {
		return email;
	}

	public String getExperience_cn() {
		return experience_cn;
	}

	public String getFullname() {
		return fullname;
	}

	public String getHukou_cn() {
		return hukou_cn;
	}

	public int getId() {
		return id;
	}

	public String getIntention_jobs() {
		return intention_jobs;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public String getQq() {
		return qq;
	}

	public String getRemark() {
		return remark;
	}

	public String getResidence_cn() {
		return residence_cn;
	}

	public String getShare_link() {
		return share_link;
	}

	public String getSpecialty() {
		return specialty;
	}

	public String[] getTags() {
		return tags;
	}

	public String getUserimg() {
		return userimg;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public List<WorkModle> getWork() {
		return work;
	}

	public String getWork_status_cn() {
		return work_status_cn;
	}

	public String getWork_time() {
		return work_time;
	}

	public void setBirthdate(int birthdate) {
		this.birthdate = birthdate;
	}

	public void setComplete_percent(int complete_percent) {
		this.complete_percent = complete_percent;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setEducation(List<TeachModle> education) {
		this.education = education;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExperience_cn(String experience_cn) {
		this.experience_cn = experience_cn;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public void setHukou_cn(String hukou_cn) {
		this.hukou_cn = hukou_cn;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntention_jobs(String intention_jobs) {
		this.intention_jobs = intention_jobs;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setResidence_cn(String residence_cn) {
		this.residence_cn = residence_cn;
	}

	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}

	public void setUserimg(String userimg) {
		this.userimg = userimg;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

	public void setWork(List<WorkModle> work) {
		this.work = work;
	}

	public void setWork_status_cn(String work_status_cn) {
		this.work_status_cn = work_status_cn;
	}

	public void setWork_time(String work_time) {
		this.work_time = work_time;
	}

}
