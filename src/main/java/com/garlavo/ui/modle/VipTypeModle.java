/*
 * Holds seven string fields, each behind a plain getter and setter with no checks or defaults, so
 * a field that was never set reads back as null. Price stays text like the rest, so any arithmetic
 * or comparison on it has to parse it first, and a null or non-numeric value must be handled
 * there.
 */
package com.garlavo.ui.modle;

public class VipTypeModle {
	private String time;
	private String jobs;
	private String resumes;
	private String itmes_o;
	private String items_b;
	private String items;
	private String price;

	public String getItems() {
		return items;
	}

	public String getItems_b() {
		return items_b;
	}

	public String getItmes_o() {
		return itmes_o;
	}

	public String getJobs() {
		return jobs;
	}

	public String getPrice() {
		return price;
	}

	public String getResumes() {
		return resumes;
	}

	public String getTime() {
		return time;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public void setItems_b(String items_b) {
		this.items_b = items_b;
	}

	public void setItmes_o(String itmes_o) {
		this.itmes_o = itmes_o;
	}

	public void setJobs(String jobs) {
		this.jobs = jobs;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setResumes(String resumes) {
		this.resumes = resumes;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
