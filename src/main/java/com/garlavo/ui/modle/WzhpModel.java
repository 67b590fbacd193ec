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
}
