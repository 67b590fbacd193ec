/*
 * Holds one record of seven fields behind plain accessors: jobid is an int that reads 0 until set,
 * and the rest are strings that read null until set. It implements Serializable so an instance can
 * be written out whole. No serialVersionUID is declared, so the JVM derives one from the class
 * shape; adding, removing or retyping a field changes it, and copies serialized before the change
 * can no longer be read back.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class WzhpModel implements Serializable {
	private int jobid;
	private String username;
	private String jobname;
	private String usermobile;
	private String companyname;
	private String addtime;
	private String userworkcon;

	public String getAddtime() {
		return addtime;
	}

	public String getCompanyname() {
		return companyname;
	}

	public int getJobid() {
		return jobid;
	}

	public String getJobname() {
		return jobname;
	}

	public String getUsermobile() {
		return usermobile;
	}

	public String getUsername() {
		return username;
	}

	public String getUserworkcon() {
		return userworkcon;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setJobid(int jobid) {
		this.jobid = jobid;
	}

	public void setJobname(String jobname) {
		this.jobname = jobname;
	}

	public void setUsermobile(String usermobile) {
		this.usermobile = usermobile;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUserworkcon(String userworkcon) {
		this.userworkcon = userworkcon;
	}
}
