/*
 * Holds openid and access_token strings behind plain accessors whose names keep the underscore, so
 * the token is read through getAccess_token.
 */
package com.garlavo.ui.modle;

public class WxLoginModle {
	private String openid;
	private String access_token;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}
}
