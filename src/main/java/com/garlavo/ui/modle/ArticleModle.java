/*
 * Response wrapper that adds a list of Article under data to the status and msg from BaseModle.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ArticleModle extends BaseModle {
	private List<Article> data;

	public List<Article> getData() {
		return data;
	}

	public void setData(List<Article> data) {
		this.data = data;
	}
}
