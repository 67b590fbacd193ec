package com.garlavo.ui.modle;

public class KchModle {
	private int watch;
	private String courseware_name;
	private int id;

	public String getCourseware_name() {
		return courseware_name;
	}

	public int getId() {
		return id;
	}

	public int getWatch() {
		return watch;
	}
}
