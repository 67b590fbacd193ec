/*
 * Wraps one content string behind a getter and setter.
 */
package com.garlavo.ui.modle;

public class SeeModle {
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
