/*
 * List of JobCate entries under BaseModle, kept by reference.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class JobCateModle extends BaseModle {
	private List<JobCate> data;

	public List<JobCate> getData() {
		return data;
	}

	public void setData(List<JobCate> data) {
		this.data = data;
	}

	/**
	 * Static nested entry whose id is a String, unlike the int ids elsewhere. It keeps
	 * categoryname and name as two separate fields that no code ties together.
	 */
	public static class JobCate {
		private String id;
		private String categoryname;
		private String name;

		public String getCategoryname() {
			return categoryname;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setCategoryname(String categoryname) {
			this.categoryname = categoryname;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
