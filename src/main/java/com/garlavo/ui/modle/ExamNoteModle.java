/*
 * Serializable note of a contents string and an int id, read and written directly with no checks.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class ExamNoteModle implements Serializable {
	private String contents;
	private int id;

	public String getContents() {
		return contents;
	}

	public int getId() {
		return id;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setId(int id) {
		this.id = id;
	}
}
