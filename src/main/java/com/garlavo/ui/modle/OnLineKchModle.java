package com.garlavo.ui.modle;

public class OnLineKchModle {
	private int id;
	private String paystatus;
	private String course_name;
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

	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}
}
