/*
 * Extends BaseModle with three lists, of Ad, HrResumeModle and HrJobCateModle entries, and three
 * integer counts, each with a plain getter and setter.
 */
package com.garlavo.ui.modle;

import java.util.ArrayList;

public class HrIndexModle extends BaseModle{
	/**
	 * Each list getter returns the stored ArrayList itself, and all three are null unless set, so
	 * callers must check for null before iterating.
	 */
	private ArrayList<Ad> banner;
	private ArrayList<HrResumeModle> resumelist;
	private ArrayList<HrJobCateModle> jobslist;
	private int job,resume,interview;
	public ArrayList<Ad> getBanner() {
		return banner;
	}
	public ArrayList<HrResumeModle> getResumelist() {
		return resumelist;
	}
	public ArrayList<HrJobCateModle> getJobslist() {
		return jobslist;
	}
	public int getJob() {
		return job;
	}
	public int getResume() {
		return resume;
	}
	public int getInterview() {
		return interview;
	}
	public void setBanner(ArrayList<Ad> banner) {
		this.banner = banner;
	}
	public void setResumelist(ArrayList<HrResumeModle> resumelist) {
		this.resumelist = resumelist;
	}
	public void setJobslist(ArrayList<HrJobCateModle> jobslist) {
		this.jobslist = jobslist;
	}
	public void setJob(int job) {
		this.job = job;
	}
	public void setResume(int resume) {
		this.resume = resume;
	}
	public void setInterview(int interview) {
		this.interview = interview;
	}
	
	
}
