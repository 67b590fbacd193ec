package com.garlavo.ui.modle;

import java.io.Serializable;

public class LecturerModle implements Serializable {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
