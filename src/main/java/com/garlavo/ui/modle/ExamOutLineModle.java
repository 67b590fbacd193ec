/*
 * Outline entry with a category name, an int id and an int istest; istest is an int rather than a
 * boolean, so it reads 0 until set.
 */
package com.garlavo.ui.modle;

public class ExamOutLineModle {
	private int istest;
	private int id;
	private String categoryname;

	public String getCategoryname() {
		return categoryname;
	}

	public int getId() {
		return id;
	}

	public int getIstest() {
		return istest;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIstest(int istest) {
		this.istest = istest;
	}
}
