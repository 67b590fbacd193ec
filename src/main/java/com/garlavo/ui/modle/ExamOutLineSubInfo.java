/*
 * Three strings: title, contents and status_cn. The status is text, so tests on it need equals and
 * must match the exact wording.
 */
package com.garlavo.ui.modle;

public class ExamOutLineSubInfo {
	private String title;
	private String contents;
	private String status_cn;

	public String getContents() {
		return contents;
	}

	public String getStatus_cn() {
		return status_cn;
	}

	public String getTitle() {
		return title;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setStatus_cn(String status_cn) {
		this.status_cn = status_cn;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
