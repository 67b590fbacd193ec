/*
 * Pairs an id string with a tag string; both are null until set.
 */
package com.garlavo.ui.modle;

public class JobFilterOth {
	private String id;
	private String tag;

	public String getId() {
		return id;
	}

	public String getTag() {
		return tag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
