/*
 * Holds five strings, title, company, action, msg and url, each with a getter and setter and
 * nothing computed between them.
 */
package com.garlavo.ui.modle;

public class OtherSdkModle {
	private String title;
	private String company;
	/**
	 * action and url are stored exactly as given; this class does not check or parse either.
	 */
	private String action;
	private String msg;
	private String url;

	public String getAction() {
		return action;
	}

	public String getCompany() {
		return company;
	}

	public String getMsg() {
		return msg;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
