/*
 * Holds one reply: eight int fields such as good, adopt, xmq_id, pos and uid, and string fields
 * such as contents, imgsrc, videosrc and tousername, all behind plain getters and setters. Nothing
 * is checked, bounded or converted here. Every int reads 0 until set and every string reads null,
 * so code that reads a field cannot tell an unset value from a real zero.
 */
package com.garlavo.ui.modle;

public class XumuqReplayModle {
	/**
	 * good and adopt are plain ints with no range check; a caller that changes them by hand must
	 * keep them in step with whatever it shows.
	 */
	private int good;
	private int adopt;
	private String username;
	private int id;
	private String contents;
	/**
	 * xmq_id is an int key; its default 0 cannot be told apart from a real id of 0.
	 */
	private int xmq_id;
	/**
	 * Stored exactly as given; nothing here ties pos to a list index or keeps it in range.
	 */
	private int pos;
	private String userimg;
	private String addtime;
	private String videosrc;
	private String imgsrc;
	private String tousername;
	/**
	 * Nothing here converts or bounds videoduration, and 0 stands both for never set and for a
	 * zero duration.
	 */
	private int videoduration;
	private int modle;
	private int uid;
	private String mimg;

	public String getAddtime() {
		return addtime;
	}

	public int getAdopt() {
		return adopt;
	}

	public String getContents() {
		return contents;
	}

	public int getGood() {
		return good;
	}

	public int getId() {
		return id;
	}

	public String getImgsrc() {
		return imgsrc;
	}

	public String getMimg() {
		return mimg;
	}

	public int getModle() {
		return modle;
	}

	public int getPos() {
		return pos;
	}

	public String getTousername() {
		return tousername;
	}

	public int getUid() {
		return uid;
	}

	public String getUserimg() {
		return userimg;
	}

	public String getUsername() {
		return username;
	}

	public int getVideoduration() {
		return videoduration;
	}

	public String getVideosrc() {
		return videosrc;
	}

	public int getXmq_id() {
		return xmq_id;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setAdopt(int adopt) {
		this.adopt = adopt;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setGood(int good) {
		this.good = good;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}

	public void setMimg(String mimg) {
		this.mimg = mimg;
	}

	public void setModle(int modle) {
		this.modle = modle;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setTousername(String tousername) {
		this.tousername = tousername;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setUserimg(String userimg) {
		this.userimg = userimg;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVideoduration(int videoduration) {
		this.videoduration = videoduration;
	}

	public void setVideosrc(String videosrc) {
		this.videosrc = videosrc;
	}

	public void setXmq_id(int xmq_id) {
		this.xmq_id = xmq_id;
	}
}
