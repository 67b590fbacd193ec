/*
 * Extends BaseModle with two strings, token and cloudtoken, each stored and returned unchanged by
 * its accessor pair.
 */
package com.garlavo.ui.modle;

public class RegisterModle extends BaseModle {
	private String token;
	private String cloudtoken;

	public String getCloudtoken() {
		return cloudtoken;
	}

	public String getToken() {
		return token;
	}

	public void setCloudtoken(String cloudtoken) {
		this.cloudtoken = cloudtoken;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
