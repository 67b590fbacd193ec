/*
 * Extends BaseModle with a data list of ScanInfo entries, each holding id, title, name,
 * categoryname and companyname strings.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ScanModle extends BaseModle {
	private List<ScanInfo> data;

	public List<ScanInfo> getData() {
		return data;
	}

	public void setData(List<ScanInfo> data) {
		this.data = data;
	}

	/**
	 * Static nested, so instances need no enclosing ScanModle; id and title have setters, while
	 * name, categoryname and companyname have only getters.
	 */
	public static class ScanInfo {
		private String id;
		private String title;
		private String name;
		private String categoryname;
		private String companyname;
		public String getName() {
			return name;
		}
		public String getCategoryname() {
			return categoryname;
		}
		public String getCompanyname() {
			return companyname;
		}

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
