/*
 * Named entry with an int id and a sel flag that starts false; setSel changes nothing else, so
 * callers track selection across entries themselves.
 */
package com.garlavo.ui.modle;

public class ExamErrorModle {
	private int id;
	private String name;
	private boolean sel;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isSel() {
		return sel;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSel(boolean sel) {
		this.sel = sel;
	}
}
