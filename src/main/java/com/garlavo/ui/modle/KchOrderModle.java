/*
 * Order record with a course name, image, id and order details; course_price is an int, whereas
 * paystatus and orderid are text.
 */
package com.garlavo.ui.modle;

public class KchOrderModle {
	private String course_name;
	/**
	 * An int holds whole units only, so a value such as 19.9 cannot be stored, and copying
	 * CourseModle's String price needs Integer.parseInt.
	 */
	private int course_price;
	private int id;
	/**
	 * paystatus is a String, so a state check must use equals with the exact text.
	 */
	private String paystatus;
	private String orderid;
	private String addtime;
	private String course_img;

	public String getAddtime() {
		return addtime;
	}

	public String getCourse_img() {
		return course_img;
	}

	public String getCourse_name() {
		return course_name;
	}

	public int getCourse_price() {
		return course_price;
	}

	public int getId() {
		return id;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getPaystatus() {
		return paystatus;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setCourse_img(String course_img) {
		this.course_img = course_img;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setCourse_price(int course_price) {
		this.course_price = course_price;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}
}
