/*
 * Holds one news article: its body, like and comment totals, like status and id, a list of
 * NewComments and a list of HotNewsModle items.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class NewsModle {
	private String content;
	private String liketotal;
	/**
	 * commentstotal is a string kept apart from comments; it is never computed from the list size,
	 * so the two can disagree.
	 */
	private String commentstotal;
	/**
	 * title, source, author, addtime and share are public fields with no accessors, so callers
	 * read and assign them directly.
	 */
	public String title;
	public String source;
	public String author;
	public String addtime;
	private String likestatus;
	public String share;
	private List<NewComments> comments;
	private String id;
	private List<HotNewsModle> hotnews;

	public List<NewComments> getComments() {
		return comments;
	}

	public String getCommentstotal() {
		return commentstotal;
	}

	public String getContent() {
		return content;
	}

	public List<HotNewsModle> getHotnews() {
		return hotnews;
	}

	public String getId() {
		return id;
	}

	public String getLikestatus() {
		return likestatus;
	}

	public String getLiketotal() {
		return liketotal;
	}

	public void setComments(List<NewComments> comments) {
		this.comments = comments;
	}

	public void setCommentstotal(String commentstotal) {
		this.commentstotal = commentstotal;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHotnews(List<HotNewsModle> hotnews) {
		this.hotnews = hotnews;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLikestatus(String likestatus) {
		this.likestatus = likestatus;
	}

	public void setLiketotal(String liketotal) {
		this.liketotal = liketotal;
	}
}
