/*
 * Data holder for one article with id, click, title, addtime and small_img, all kept as strings.
 */
package com.garlavo.ui.modle;

public class Article {
	private String id;
	/**
	 * Stored as a string, so any counting or ordering has to parse it first.
	 */
	private String click;
	private String title;
	private String addtime;
	private String small_img;

	public String getAddtime() {
		return addtime;
	}

	public String getClick() {
		return click;
	}

	public String getId() {
		return id;
	}

	public String getSmall_img() {
		return small_img;
	}

	public String getTitle() {
		return title;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSmall_img(String small_img) {
		this.small_img = small_img;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
