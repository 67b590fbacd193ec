/*
 * Holds openid and headimgurl strings behind plain getters and setters; no validation or URL
 * parsing happens here.
 */
package com.garlavo.ui.modle;

public class WxUserModle {
	private String openid;
	private String headimgurl;

	public String getHeadimgurl() {
		return headimgurl;
	}

	public String getOpenid() {
		return openid;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}
}
