/*
 * Holds one job's detail: display and id values as Strings, a String array of tags, a list of
 * similar JobSearchInfo jobs, two boolean flags and a nested Competitive object, each reached
 * through its own getter and setter with no logic.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and changing fields
 * breaks reading previously serialized instances.
 */
public class JobDetailInfo implements Serializable {

	// "experience_cn": "3年",
	// "wage_cn": "5K-8K",
	// "amount": "5",
	// "nature_cn": "全职",
	// "jobs_name": "咖啡",
	// "tag": [
	// "标签1",
	// "标签2",
	// "标签3"
	// ],
	// "age": "20-30岁",
	// "contents": "11111111111111111",
	// "education_cn": "本科",
	// "uid": "27201",
	// "share_link": "...",
	// "refreshtime": 1500943597,
	// "id": "112",
	// //下面topclass 是内容类型；两个参数
	// "topclass": "11",
	// "classitemparent": "1",
	// "competitive": "0.25",
	// "district_cn": "全国"
	// "similar": []
	// "is_collection": false,
	// "isapply": false

	private String experience_cn, wage_cn, amount, nature_cn, jobs_name, age, contents, education_cn, uid,
			share_link, refreshtime, id, topclass, district_cn;
	/**
	 * Both flags start false, so a detail built without them reads as not collected and not sent.
	 */
	private boolean is_collection, is_send;
	/**
	 * getTag returns this array itself, so writing into the returned array changes the bean; it is
	 * null when no tags were set.
	 */
	private String[] tag;
	/**
	 * Serializing this bean also serializes each JobSearchInfo in similar and the Competitive
	 * value, so those types must implement Serializable or Java serialization throws
	 * NotSerializableException.
	 */
	private List<JobSearchInfo> similar;

	private Competitive competitive;

	public String getAge() {
		return age;
	}

	public String getAmount() {
		return amount;
	}

	public Competitive getCompetitive() {
		return competitive;
	}

	public String getContents() {
		return contents;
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

	public String getId() {
		return id;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	/**
	 * Returns refreshtime as stored text, while the sample shows a bare number, so callers parse
	 * it before any time arithmetic.
	 */
	public String getRefreshtime() {
		return refreshtime;
	}

	public String getShare_link() {
		return share_link;
	}

	public List<JobSearchInfo> getSimilar() {
		return similar;
	}

	public String[] getTag() {
		return tag;
	}

	public String getTopclass() {
		return topclass;
	}

	public String getUid() {
		return uid;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public boolean isIs_collection() {
		return is_collection;
	}

	public boolean isIs_send() {
		return is_send;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCompetitive(Competitive competitive) {
		this.competitive = competitive;
	}

	public void setContents(String contents) {
		this.contents = contents;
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

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_collection(boolean is_collection) {
		this.is_collection = is_collection;
	}

	public void setIs_send(boolean is_send) {
		this.is_send = is_send;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setRefreshtime(String refreshtime) {
		this.refreshtime = refreshtime;
	}

	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}

	public void setTag(String[] tag) {
		this.tag = tag;
	}

	public void setTopclass(String topclass) {
		this.topclass = topclass;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

}
