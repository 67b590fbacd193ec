/*
 * A cover string plus an imglist of strings; the list is stored and returned by reference, so
 * edits made through either side are shared.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class KchVideoModle {
	private List<String> imglist;
	private String cover;

	public String getCover() {
		return cover;
	}

	public List<String> getImglist() {
		return imglist;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setImglist(List<String> imglist) {
		this.imglist = imglist;
	}
}
