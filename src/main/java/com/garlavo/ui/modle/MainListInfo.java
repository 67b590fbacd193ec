/*
 * Carries one main-list payload: a user name, an avatar string and two lists, livelist of
 * LiveModle and ask of XmqModle, each stored and returned unchanged by its accessor pair.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class MainListInfo {
	private String username;
	private String avatars;
	/**
	 * The getters return the stored list references themselves, so a caller that edits a returned
	 * list changes this object's contents.
	 */
	private List<LiveModle> livelist;
	private List<XmqModle> ask;

	public List<XmqModle> getAsk() {
		return ask;
	}

	public String getAvatars() {
		return avatars;
	}

	public List<LiveModle> getLivelist() {
		return livelist;
	}

	public String getUsername() {
		return username;
	}

	public void setAsk(List<XmqModle> ask) {
		this.ask = ask;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}

	public void setLivelist(List<LiveModle> livelist) {
		this.livelist = livelist;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
