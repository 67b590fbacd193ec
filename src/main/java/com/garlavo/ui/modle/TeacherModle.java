/*
 * Holds one teacher entry: the strings limg, js_name and contents, plus an int id that reads 0
 * until set.
 */
package com.garlavo.ui.modle;

public class TeacherModle {
	private String limg;
	private String js_name;
	private String contents;
	private int id;

	public String getContents() {
		return contents;
	}

	public int getId() {
		return id;
	}

	public String getJs_name() {
		return js_name;
	}

	public String getLimg() {
		return limg;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJs_name(String js_name) {
		this.js_name = js_name;
	}

	public void setLimg(String limg) {
		this.limg = limg;
	}
}
