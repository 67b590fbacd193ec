/*
 * Serializable record in which only id has a setter, so limg, js_name and contents stay null on an
 * instance built with new unless filled from inside the class or by reflection.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class LecturerModle implements Serializable {
	private int id;
	private String limg;
	private String js_name;
	private String contents;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLimg() {
		return limg;
	}

	public String getJs_name() {
		return js_name;
	}

	public String getContents() {
		return contents;
	}
}
