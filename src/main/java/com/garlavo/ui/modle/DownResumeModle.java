/*
 * Holds a mobile string and an email string, each null until set, with no format checking.
 */
package com.garlavo.ui.modle;

public class DownResumeModle {
	private String mobile;
	private String email;

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
