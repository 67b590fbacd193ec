/*
 * Four independent strings, name, url, status and tag, each null until its setter runs; status is
 * text, so any check on it compares strings with equals.
 */
package com.garlavo.ui.modle;

public class CompanyNetInfo {
	private String name;
	private String url;
	private String status;
	private String tag;

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public String getTag() {
		return tag;
	}

	public String getUrl() {
		return url;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
