/*
 * Carries two string values, wxcert and wximg, with plain getters and setters; unlike its
 * neighbours it is not Serializable.
 */
package com.garlavo.ui.modle;

/**
 * 
 * 认证相关微信的信息
 * 
 */
public class WxcertModle {
	private String wxcert;
	private String wximg;

	public String getWxcert() {
		return wxcert;
	}

	public String getWximg() {
		return wximg;
	}

	public void setWxcert(String wxcert) {
		this.wxcert = wxcert;
	}

	public void setWximg(String wximg) {
		this.wximg = wximg;
	}
}
