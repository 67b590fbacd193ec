/*
 * One record of the ints id, rid, type and time plus a content string; the int fields read 0 until
 * set, so an unset time cannot be told from an explicit 0.
 */
package com.garlavo.ui.modle;

public class ComtHistory {
	private int id;
	private int rid;
	private int type;
	private String content;
	private int time;

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public int getRid() {
		return rid;
	}

	public int getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRid(int rid) {
		this.rid = rid;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}
}
