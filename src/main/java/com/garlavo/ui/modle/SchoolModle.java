/*
 * Groups text fields with five nested lists covering four element types: organisations, live,
 * train and online entries. Each field has a getter and setter and no logic.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class SchoolModle {
	private String org_name;// 培训机构名
	private String js_name;// 教师名称
	private String limg;
	private String contents;
	/**
	 * All lists are stored and returned by reference and are null until set.
	 */
	private List<SchoolOrgModle> orglist;// 机构列表
	/**
	 * liveList and livelist are two separate fields of the same type whose names differ only in
	 * case. Each has its own accessors, so setting one leaves the other untouched.
	 */
	private List<LiveModle> liveList;
	private List<TrainModle> trainlist;
	private List<OnLineKchModle> onlinelist;
	private List<LiveModle> livelist;

	public String getContents() {
		return contents;
	}

	public String getJs_name() {
		return js_name;
	}

	public String getLimg() {
		return limg;
	}

	public List<LiveModle> getLiveList() {
		return liveList;
	}

	public List<LiveModle> getLivelist() {
		return livelist;
	}

	public List<OnLineKchModle> getOnlinelist() {
		return onlinelist;
	}

	public String getOrg_name() {
		return org_name;
	}

	public List<SchoolOrgModle> getOrglist() {
		return orglist;
	}

	public List<TrainModle> getTrainlist() {
		return trainlist;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setJs_name(String js_name) {
		this.js_name = js_name;
	}

	public void setLimg(String limg) {
		this.limg = limg;
	}

	public void setLiveList(List<LiveModle> liveList) {
		this.liveList = liveList;
	}

	public void setLivelist(List<LiveModle> livelist) {
		this.livelist = livelist;
	}

	public void setOnlinelist(List<OnLineKchModle> onlinelist) {
		this.onlinelist = onlinelist;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public void setOrglist(List<SchoolOrgModle> orglist) {
		this.orglist = orglist;
	}

	public void setTrainlist(List<TrainModle> trainlist) {
		this.trainlist = trainlist;
	}

}
