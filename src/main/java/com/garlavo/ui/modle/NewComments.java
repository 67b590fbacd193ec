/*
 * Models one comment: its author name and image, text, time, like count and like status, and a
 * list of ReplayModle replies. It is Serializable, and ReplayModle is too, so a comment can be
 * serialized together with its replies.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.List;

public class NewComments implements Serializable {
	private String like;
	/**
	 * parse and push are primitive booleans that stay false until set; they are read through
	 * isParse and isPush, following the JavaBean naming for boolean properties.
	 */
	private boolean parse;
	private String userimg;
	private String addtime;
	private String username;
	private String contents;
	/**
	 * repaly is a separate string from replaylist, and neither is derived from the other.
	 */
	private String repaly;
	private String id;
	private boolean push;
	private List<ReplayModle> replaylist;
	/**
	 * like and likestatus are separate strings, so changing one leaves the other as it was.
	 */
	private String likestatus;

	public String getAddtime() {
		return addtime;
	}

	public String getContents() {
		return contents;
	}

	public String getId() {
		return id;
	}

	public String getLike() {
		return like;
	}

	public String getLikestatus() {
		return likestatus;
	}

	public boolean isParse() {
		return parse;
	}

	public boolean isPush() {
		return push;
	}

	public String getRepaly() {
		return repaly;
	}

	public List<ReplayModle> getReplaylist() {
		return replaylist;
	}

	public String getUserimg() {
		return userimg;
	}

	public String getUsername() {
		return username;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLike(String like) {
		this.like = like;
	}

	public void setLikestatus(String likestatus) {
		this.likestatus = likestatus;
	}

	public void setParse(boolean parse) {
		this.parse = parse;
	}

	public void setPush(boolean push) {
		this.push = push;
	}

	public void setRepaly(String repaly) {
		this.repaly = repaly;
	}

	public void setReplaylist(List<ReplayModle> replaylist) {
		this.replaylist = replaylist;
	}

	public void setUserimg(String userimg) {
		this.userimg = userimg;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
