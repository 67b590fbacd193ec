/*
 * Pairs a string id with a categoryname, both behind plain accessors.
 */
package com.garlavo.ui.modle;

public class XumuZyModle {
	private String categoryname;
	private String id;

	public String getCategoryname() {
		return categoryname;
	}

	public String getId() {
		return id;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns categoryname so the picker, which shows its items through toString, shows the major.
	 */
	@Override
	public String toString() {
		// Yields null when categoryname was never set.
		return categoryname;
	}
}
