/*
 * Plain bean of six fields with direct getters and setters and no logic. It does not implement
 * Serializable, so it cannot go through object streams the way XmqModle can.
 */
package com.garlavo.ui.modle;

/**
 * 
 * 参加
 * 
 */
public class XmqInJoinModle {
	private String addtime;
	/**
	 * good and theme_id are ints and read 0 when never set, while the String fields read null.
	 */
	private int good;
	private String replaycontents;
	private String theme;
	private int theme_id;
	/**
	 * totalfei is stored as a String, not a number, so any arithmetic on it needs the caller to
	 * parse it first.
	 */
	private String totalfei;

	public String getAddtime() {
		return addtime;
	}

	public int getGood() {
		return good;
	}

	public String getReplaycontents() {
		return replaycontents;
	}

	public String getTheme() {
		return theme;
	}

	public int getTheme_id() {
		return theme_id;
	}

	public String getTotalfei() {
		return totalfei;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setGood(int good) {
		this.good = good;
	}

	public void setReplaycontents(String replaycontents) {
		this.replaycontents = replaycontents;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public void setTheme_id(int theme_id) {
		this.theme_id = theme_id;
	}

	public void setTotalfei(String totalfei) {
		this.totalfei = totalfei;
	}

}
