/*
 * Extends BaseModle with a list of Comment, which is stored and returned as the same reference.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class CompanyCommentModle extends BaseModle {
	private List<Comment> data;

	public List<Comment> getData() {
		return data;
	}

	public void setData(List<Comment> data) {
		this.data = data;
	}
}
