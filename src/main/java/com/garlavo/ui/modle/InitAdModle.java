/*
 * Record of three ints, cate, cateid and open, plus link and imgsrc strings. All three ints read 0
 * until set, so a missing value and an explicit 0 look the same. open is an int rather than a
 * boolean, so callers compare it with a number.
 */
package com.garlavo.ui.modle;

public class InitAdModle {
	private int cate;
	private int cateid;
	private String link;
	private int open;
	private String imgsrc;

	public int getCate() {
		return cate;
	}

	public int getCateid() {
		return cateid;
	}

	public String getImgsrc() {
		return imgsrc;
	}

	public String getLink() {
		return link;
	}

	public int getOpen() {
		return open;
	}

	public void setCate(int cate) {
		this.cate = cate;
	}

	public void setCateid(int cateid) {
		this.cateid = cateid;
	}

	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setOpen(int open) {
		this.open = open;
	}
}
