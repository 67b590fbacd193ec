/*
 * One resume-delivery record: two ids, two time strings, company, wage, job name and a status.
 * Each field has a getter and setter and no logic.
 */
package com.garlavo.ui.modle;

/**
 * 简历投递记录
 *
 */
public class ResumeSendModle {
	/**
	 * id and jobs_id are separate ints; an unset one reads 0.
	 */
	private int id;// "id
	private String addtime;// "addtime
	private String apply_addtime;// "apply_addtime
	private String company_name;// 公司
	private String wage_cn;// 薪资
	private String jobs_name;// "jobs_name 职位名
	/**
	 * status is a String, so checking whether a record was viewed means comparing text, and null
	 * means it was never set.
	 */
	private String status;// 是否查看
	private int jobs_id;// 职位id

	public String getAddtime() {
		return addtime;
	}

	public String getApply_addtime() {
		return apply_addtime;
	}

	public String getCompany_name() {
		return company_name;
	}

	public int getId() {
		return id;
	}

	public int getJobs_id() {
		return jobs_id;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public String getStatus() {
		return status;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setApply_addtime(String apply_addtime) {
		this.apply_addtime = apply_addtime;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJobs_id(int jobs_id) {
		this.jobs_id = jobs_id;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

}
