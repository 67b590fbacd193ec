/*
 * Holds title and title_sub strings behind plain accessors, whose names keep the underscore, as in
 * getTitle_sub.
 */
package com.garlavo.ui.modle;

public class UserReportModle {
	private String title;
	private String title_sub;

	public String getTitle() {
		return title;
	}

	public String getTitle_sub() {
		return title_sub;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle_sub(String title_sub) {
		this.title_sub = title_sub;
	}
}
