/*
 * Holds one ad entry: an image source, an int linktype, and id and page strings; Serializable, so
 * it can be passed whole where Java serialization is used.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class MyAdModle implements Serializable {
	private String src;
	/**
	 * linktype is an int and reads 0 until set.
	 */
	private int linktype;
	private String id;
	private String page;

	public String getId() {
		return id;
	}

	public int getLinktype() {
		return linktype;
	}

	public String getPage() {
		return page;
	}

	public String getSrc() {
		return src;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLinktype(int linktype) {
		this.linktype = linktype;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setSrc(String src) {
		this.src = src;
	}
}
