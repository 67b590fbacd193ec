/*
 * Pairs a search entry's name with a long time value, each behind a getter and setter.
 */
package com.garlavo.ui.modle;

public class SearchHistory {
	private String name;
	private long time;

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
