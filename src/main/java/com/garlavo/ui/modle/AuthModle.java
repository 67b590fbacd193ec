/*
 * Holds a mobile number, an e-mail and an audit value as strings; the setters store any value
 * given, null included, without checking it.
 */
package com.garlavo.ui.modle;

public class AuthModle {
	private String mobile;
	private String email;
	private String audit;

	public String getAudit() {
		return audit;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
