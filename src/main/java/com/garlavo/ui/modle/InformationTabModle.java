/*
 * Holds a list of TabTitle entries under BaseModle; the list is stored and returned by reference.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class InformationTabModle extends BaseModle {
	private List<TabTitle> data;

	public List<TabTitle> getData() {
		return data;
	}

	public void setData(List<TabTitle> data) {
		this.data = data;
	}

	/**
	 * Static nested pair of a catename string and an int id, which can be built without an outer
	 * instance.
	 */
	public static class TabTitle {
		private String catename;
		private int id;

		public String getCatename() {
			return catename;
		}

		public int getId() {
			return id;
		}

		public void setCatename(String catename) {
			this.catename = catename;
		}

		public void setId(int id) {
			this.id = id;
		}
	}
}
