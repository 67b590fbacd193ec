/*
 * Summarises an account: four integer quota counts, a member name and a time string, and a list of
 * ConsumeDetailModle entries, each read and written through a getter and setter without conversion
 * or validation.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class HrAccountModle {

	// "download_resume_ordinary":2,//下载简历
	// "talent_pool":"20",//人才库个数
	// "name":"普通会员",//会员名
	// "report":[
	// {
	// "use_time":"2017-07-03",//使用日期
	// "name":"升级-1个月普通会员",//金额变化描述
	// "money":"570.00元",//消费金额
	// "operat_status":0//操作状态（0成功、1失败）
	// },
	// {
	// "use_time":"2017-07-03",//使用日期
	// "name":"升级-1个月普通会员",//金额变化描述
	// "money":"570.00元",//消费金额
	// "operat_status":0//操作状态（0成功、1失败）
	// },
	// ],
	// "jobs_ordinary":5,//发布职位
	// "time":"2017-09-06",//套餐时间
	// "interview_ordinary":5//面试邀请

	private int download_resume_ordinary, talent_pool, jobs_ordinary, interview_ordinary;
	private String name, time;
	/**
	 * Holds whatever list the setter received; it is null until set, and getReport returns that
	 * same list, so code that edits the returned list changes this bean too.
	 */
	private List<ConsumeDetailModle> report;

	public int getDownload_resume_ordinary() {
		return download_resume_ordinary;
	}

	public int getInterview_ordinary() {
		return interview_ordinary;
	}

	public int getJobs_ordinary() {
		return jobs_ordinary;
	}

	public String getName() {
		return name;
	}

	public List<ConsumeDetailModle> getReport() {
		return report;
	}

	public int getTalent_pool() {
		return talent_pool;
	}

	/**
	 * Returns the time exactly as stored text; parsing it into a date is left to callers.
	 */
	public String getTime() {
		return time;
	}

	public void setDownload_resume_ordinary(int download_resume_ordinary) {
		this.download_resume_ordinary = download_resume_ordinary;
	}

	public void setInterview_ordinary(int interview_ordinary) {
		this.interview_ordinary = interview_ordinary;
	}

	public void setJobs_ordinary(int jobs_ordinary) {
		this.jobs_ordinary = jobs_ordinary;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReport(List<ConsumeDetailModle> report) {
		this.report = report;
	}

	public void setTalent_pool(int talent_pool) {
		this.talent_pool = talent_pool;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
