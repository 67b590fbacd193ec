/*
 * Entry of a courseware_name string with the ints id and watch; both ints read 0 until set, so an
 * unset watch looks like a real 0.
 */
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

	public void setCourseware_name(String courseware_name) {
		this.courseware_name = courseware_name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setWatch(int watch) {
		this.watch = watch;
	}
}
