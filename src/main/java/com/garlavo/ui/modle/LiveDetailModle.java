/*
 * Detail record for one live session: ints for its own id and teacherid; strings for URLs, times,
 * status and counts; nested TeacherModle and SchoolOrgModle objects; and a list of image strings.
 * Every accessor reads or writes its field directly, so the nested objects and the list are shared
 * by reference with whoever set them.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class LiveDetailModle {
	private int teacherid;
	/**
	 * company_id is a String while teacherid is an int, so comparing it with an int id needs a
	 * conversion such as String.valueOf.
	 */
	private String company_id;
	private int id;
	private String live_url;
	private String course_name;
	private String course_contents;
	/**
	 * lecturer and orginfo stay null until set, so read them with null checks.
	 */
	private TeacherModle lecturer;
	private String share_url;
	private String livestarttime;
	private SchoolOrgModle orginfo;
	/**
	 * click is text, so adding to it or sorting by it needs a parse first.
	 */
	private String click;
	/**
	 * livestatus is also text, so checks against it use equals with the exact value.
	 */
	private String livestatus;
	private List<String> imglist;

	public String getClick() {
		return click;
	}

	public String getCompany_id() {
		return company_id;
	}

	public String getCourse_contents() {
		return course_contents;
	}

	public String getCourse_name() {
		return course_name;
	}

	public int getId() {
		return id;
	}

	public List<String> getImglist() {
		return imglist;
	}

	public TeacherModle getLecturer() {
		return lecturer;
	}

	public String getLive_url() {
		return live_url;
	}

	public String getLivestarttime() {
		return livestarttime;
	}

	public String getLivestatus() {
		return livestatus;
	}

	public SchoolOrgModle getOrginfo() {
		return orginfo;
	}

	public String getShare_url() {
		return share_url;
	}

	public int getTeacherid() {
		return teacherid;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public void setCourse_contents(String course_contents) {
		this.course_contents = course_contents;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImglist(List<String> imglist) {
		this.imglist = imglist;
	}

	public void setLecturer(TeacherModle lecturer) {
		this.lecturer = lecturer;
	}

	public void setLive_url(String live_url) {
		this.live_url = live_url;
	}

	public void setLivestarttime(String livestarttime) {
		this.livestarttime = livestarttime;
	}

	public void setLivestatus(String livestatus) {
		this.livestatus = livestatus;
	}

	public void setOrginfo(SchoolOrgModle orginfo) {
		this.orginfo = orginfo;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setTeacherid(int teacherid) {
		this.teacherid = teacherid;
	}
}
