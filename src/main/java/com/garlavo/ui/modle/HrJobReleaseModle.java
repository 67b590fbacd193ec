/*
 * Describes one released job: integer appcount, id and jp, and string jobs_name and refreshtime,
 * each exposed through a getter and setter.
 */
package com.garlavo.ui.modle;

public class HrJobReleaseModle {
	// appcount:178
	// id:2291
	// jobs_name:财务类
	// jp:1
	// refreshtime:3
	private int appcount, id, jp;
	/**
	 * refreshtime is a String even though the sample shows a bare number, so any arithmetic on it
	 * needs parsing first.
	 */
	private String jobs_name, refreshtime;

	public int getAppcount() {
		return appcount;
	}

	public int getId() {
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

	public void setAppcount(int appcount) {
		this.appcount = appcount;
	}

	public void setId(int id) {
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
	
	
	

}
