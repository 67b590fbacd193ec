package com.garlavo.ui.modle;

public class CourseModle {
	private int id;
	private String course_img;
	private String course_name;
	private String course_price;
	private String course_total;

	public String getCourse_img() {
		return course_img;
	}

	public String getCourse_name() {
		return course_name;
	}

	public String getCourse_price() {
		return course_price;
	}

	public String getCourse_total() {
		return course_total;
	}

	public int getId() {
		return id;
	}
}
