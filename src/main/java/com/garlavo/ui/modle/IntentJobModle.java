/*
 * Wraps one IntentJob under data on top of BaseModle; the wrapper and the nested IntentJob both
 * implement Serializable, and IntentJob keeps every value, codes and their display texts alike, as
 * a String with a plain getter and setter.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class IntentJobModle extends BaseModle implements Serializable{

	/**
	 * IntentJob must stay Serializable while this field is not transient, since Java serialization
	 * of the wrapper would otherwise throw NotSerializableException when it reaches data.
	 */
	private IntentJob data;

	public IntentJob getData() {
		return data;
	}

	public void setData(IntentJob data) {
		this.data = data;
	}

	/**
	 * Static nested so it can be built and serialized without an outer instance; it declares no
	 * serialVersionUID, so the JVM computes one from the class shape and adding or removing a
	 * field makes older serialized forms unreadable.
	 */
	public static class IntentJob implements Serializable{

		 /** district : 111111
        district_cn : 天河区
        intention_jobs : 11111
        intention_jobs_id : 6296
        nature : 11
        nature_cn : 建筑/施工             应届生本科
        wage : 11111
        wage_cn : 5K-8K
        work_status : 11111
        work_status_cn : 实习生
        work_time : 1499826942*/

	    private String district;
	    /**
	     * Fields come in pairs, a code and its _cn display text, such as wage and wage_cn; the two
	     * are set independently and nothing here keeps them consistent.
	     */
	    private String district_cn;
	    private String intention_jobs;
	    private String intention_jobs_id;
	    private String nature;
	    private String nature_cn;
	    private String wage;
	    private String wage_cn;
	    private String work_status;
	    private String work_status_cn;
	    /**
	     * Stored as text even though the sample shows a bare number; turning it into a time is
	     * left to callers.
	     */
	    private String work_time;

		public String getDistrict() {
			return district;
		}

		public String getDistrict_cn() {
			return district_cn;
		}

		public String getIntention_jobs() {
			return intention_jobs;
		}

		public String getIntention_jobs_id() {
			return intention_jobs_id;
		}

		public String getNature() {
			return nature;
		}

		public String getNature_cn() {
			return nature_cn;
		}

		public String getWage() {
			return wage;
		}

		public String getWage_cn() {
			return wage_cn;
		}

		public String getWork_status() {
			return work_status;
		}

		public String getWork_status_cn() {
			return work_status_cn;
		}

		public String getWork_time() {
			return work_time;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public void setDistrict_cn(String district_cn) {
			this.district_cn = district_cn;
		}

		public void setIntention_jobs(String intention_jobs) {
			this.intention_jobs = intention_jobs;
		}

		public void setIntention_jobs_id(String intention_jobs_id) {
			this.intention_jobs_id = intention_jobs_id;
		}

		public void setNature(String nature) {
			this.nature = nature;
		}

		public void setNature_cn(String nature_cn) {
			this.nature_cn = nature_cn;
		}

		public void setWage(String wage) {
			this.wage = wage;
		}

		public void setWage_cn(String wage_cn) {
			this.wage_cn = wage_cn;
		}

		public void setWork_status(String work_status) {
			this.work_status = work_status;
		}

		public void setWork_status_cn(String work_status_cn) {
			this.work_status_cn = work_status_cn;
		}

		public void setWork_time(String work_time) {
			this.work_time = work_time;
		}


	}

//{
//    "msg": "意向职位",
//    "status": 1,
//    "data": {
//        "district": "111111",//地区1级地址ID
//        "district_cn": "天河区",//地区中文
//        "intention_jobs": "11111",//意向职位
//        "intention_jobs_id": "6296",// 意向职位ID
//        "nature": "11",//简历类型，11,全职，12,兼职，13,实习，14,在读学生（计划找工作），15,在读学生（统招本科），16,在读学生（统招专科）
//        "nature_cn": "建筑/施工             应届生本科",//简历类型
//        "wage": "11111",//期望薪水
//        "wage_cn": "5K-8K",//期望薪水字段
//        "work_status": "11111",//到岗时间
//        "work_status_cn": "实习生",//到岗时间
//        "work_time": 1499826942
//    }
//}

}
