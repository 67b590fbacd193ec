/*
 * Serializable pair of strings, videosrc and cover, each null until set and passed through
 * unchanged.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class ExamVideoModle implements Serializable {
	private String videosrc;
	private String cover;

	public String getCover() {
		return cover;
	}

	public String getVideosrc() {
		return videosrc;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setVideosrc(String videosrc) {
		this.videosrc = videosrc;
	}
}
