/*
 * Holds one training entry: title, image, address, organisation name, price, start time and an int
 * id.
 */
package com.garlavo.ui.modle;

public class TrainModle {
	/**
	 * id is an int that reads 0 until set.
	 */
	private int id;
	private String train_img;
	private String address;
	private String org_name;
	/**
	 * price and starttime are strings kept as received, so sorting or comparing them needs parsing
	 * first.
	 */
	private String price;
	private String starttime;
	private String title;

	public String getAddress() {
		return address;
	}

	public int getId() {
		return id;
	}

	public String getOrg_name() {
		return org_name;
	}

	public String getPrice() {
		return price;
	}

	public String getStarttime() {
		return starttime;
	}

	public String getTitle() {
		return title;
	}

	public String getTrain_img() {
		return train_img;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTrain_img(String train_img) {
		this.train_img = train_img;
	}
}
