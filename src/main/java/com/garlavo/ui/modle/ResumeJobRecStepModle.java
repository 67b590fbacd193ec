/*
 * Holds one step of a resume's processing record: an int status code, text for look, add and
 * interview times, text for the employment outcome and status, and the company name. Each field
 * has a getter and setter and no logic.
 */
package com.garlavo.ui.modle;

public class ResumeJobRecStepModle {
 /**
  * status defaults to 0, which is not among the listed codes, so an unset step matches none of
  * them.
  */
 private int status;//"status": 1已查看，2已下载简历，3通知了面试，4已面试，5已录用，6不合适",
 private String look_time;
 private String  addtime;
 private String interview_str;//"interview_str": "暂无",
 private String interview_time;//"interview_time": "暂无",
 private String employ_str;//"employ_str": "未录用"
 /**
  * employ_status is a String even though its codes are numbers, so comparisons must use the text
  * "1" or "2".
  */
 private String employ_status;//录用情况 1已录用 2不合适
private  String companyname;

public int getStatus() {
	return status;
}
public String getLook_time() {
	return look_time;
}
public String getAddtime() {
	return addtime;
}
public String getInterview_str() {
	return interview_str;
}
public String getInterview_time() {
	return interview_time;
}
public String getEmploy_status() {
	return employ_status;
}
public String getCompanyname() {
	return companyname;
}
public String getEmploy_str() {
	return employ_str;
}

public void setStatus(int status) {
	this.status = status;
}
public void setLook_time(String look_time) {
	this.look_time = look_time;
}
public void setAddtime(String addtime) {
	this.addtime = addtime;
}
public void setInterview_str(String interview_str) {
	this.interview_str = interview_str;
}
public void setInterview_time(String interview_time) {
	this.interview_time = interview_time;
}
public void setEmploy_status(String employ_status) {
	this.employ_status = employ_status;
}
public void setCompanyname(String companyname) {
	this.companyname = companyname;
}

public void setEmploy_str(String employ_str) {
	this.employ_str = employ_str;
}


 
}
