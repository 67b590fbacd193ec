/*
 * Holds one course entry: name, price, image, total and pay status as strings, plus two int ids,
 * id and course_id.
 */
package com.garlavo.ui.modle;

public class OnLineKchModle {
	/**
	 * id and course_id are separate ints, both 0 until set; neither is copied into the other, so
	 * code must use the one it was given.
	 */
	private int id;
	private String paystatus;
	private String course_name;
	/**
	 * course_price stays a String, so any sum or comparison needs parsing first.
	 */
	private String course_price;
	private String course_img;
	private String course_total;
	private int course_id;

	public int getCourse_id() {
		return course_id;
	}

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

	public String getPaystatus() {
		return paystatus;
	}

	public void setCourse_id(int course_id) {
		this.course_id = course_id;
	}

	public void setCourse_img(String course_img) {
		this.course_img = course_img;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setCourse_price(String course_price) {
		this.course_price = course_price;
	}

	public void setCourse_total(String course_total) {
		this.course_total = course_total;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}
}
