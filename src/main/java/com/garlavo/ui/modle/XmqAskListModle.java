/*
 * Holds one list entry: its ints id, delete and yy_time, a list of image strings, and text fields
 * such as money, status and contents, all behind plain accessors. No field is checked or
 * converted, so money stays a string and must be parsed before any arithmetic, and unset strings
 * read back as null.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class XmqAskListModle {
	private String status;
	private int id;
	/**
	 * Like id and yy_time, an int that reads 0 when never set, so an unset value cannot be told
	 * apart from a real 0.
	 */
	private int delete;
	private String yy_url;
	private String money;
	private String orderid;
	private String username;
	private String addtime;
	private String contents;
	private String avatars;
	private int yy_time;
	/**
	 * getImgs returns and setImgs stores this very list reference, never a copy, so changes made
	 * through either side show in the other; it is null until set.
	 */
	private List<String> imgs;

	public String getAddtime() {
		return addtime;
	}

	public String getAvatars() {
		return avatars;
	}

	public String getContents() {
		return contents;
	}

	public int getDelete() {
		return delete;
	}

	public int getId() {
		return id;
	}

	public List<String> getImgs() {
		return imgs;
	}

	public String getMoney() {
		return money;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getStatus() {
		return status;
	}

	public String getUsername() {
		return username;
	}

	public int getYy_time() {
		return yy_time;
	}

	public String getYy_url() {
		return yy_url;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setDelete(int delete) {
		this.delete = delete;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setYy_time(int yy_time) {
		this.yy_time = yy_time;
	}

	public void setYy_url(String yy_url) {
		this.yy_url = yy_url;
	}
}
