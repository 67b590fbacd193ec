/*
 * Carries one row of the school lists as a flat set of fields: a general block (img, name, org,
 * desc) and prefixed blocks for live, train, online and org entries. SectionMultipleItem wraps one
 * SchoolItem for each non-header row. Nothing here ties the blocks together, so a row may fill
 * some blocks and leave the rest null or 0. Every member is a plain accessor with no conversion or
 * check.
 */
package com.garlavo.ui.modle;

public class SchoolItem {
	/**
	 * img, name, org and desc form the unprefixed block; they are independent of the org_* fields
	 * below, so setting org does not fill org_name.
	 */
	private String img;
	private String name;
	private String org;
	private String desc;
	/**
	 * live_id is an int that reads 0 until set; the live_* strings, including live_status, are
	 * stored as given without checks.
	 */
	private int live_id;
	private String live_img;
	private String live_status;
	private String live_title;
	private String live_sub_title;
	private String live_time;
	/**
	 * live_url is a string held exactly as received; this class does not parse or validate it.
	 */
	private String live_url;
	/**
	 * train_id and online_id are separate ints, each 0 when unset, so here a 0 cannot be told
	 * apart from a missing value.
	 */
	private int train_id;
	private int online_id;
	private String train_name;
	private String train_img;
	private String train_location;
	/**
	 * train_price, online_price and online_total are strings, so any arithmetic or sorting on them
	 * needs parsing first.
	 */
	private String train_price;
	private String train_time;
	private String train_title;
	private String online_img;
	private String online_name;
	private String online_price;
	private String online_total;
	/**
	 * The org_* block is its own group of fields; org_id is an int with a default of 0.
	 */
	private String org_logo;
	private String org_name;
	private String org_address;
	private int org_id;

	public String getDesc() {
		return desc;
	}

	public String getImg() {
		return img;
	}

	public int getLive_id() {
		return live_id;
	}

	public String getLive_img() {
		return live_img;
	}

	public String getLive_status() {
		return live_status;
	}

	public String getLive_sub_title() {
		return live_sub_title;
	}

	public String getLive_time() {
		return live_time;
	}

	public String getLive_title() {
		return live_title;
	}

	public String getLive_url() {
		return live_url;
	}

	public String getName() {
		return name;
	}

	public int getOnline_id() {
		return online_id;
	}

	public String getOnline_img() {
		return online_img;
	}

	public String getOnline_name() {
		return online_name;
	}

	public String getOnline_price() {
		return online_price;
	}

	public String getOnline_total() {
		return online_total;
	}

	public String getOrg() {
		return org;
	}

	public String getOrg_address() {
		return org_address;
	}

	public int getOrg_id() {
		return org_id;
	}

	public String getOrg_logo() {
		return org_logo;
	}

	public String getOrg_name() {
		return org_name;
	}

	public int getTrain_id() {
		return train_id;
	}

	public String getTrain_img() {
		return train_img;
	}

	public String getTrain_location() {
		return train_location;
	}

	public String getTrain_name() {
		return train_name;
	}

	public String getTrain_price() {
		return train_price;
	}

	public String getTrain_time() {
		return train_time;
	}

	public String getTrain_title() {
		return train_title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLive_id(int live_id) {
		this.live_id = live_id;
	}

	public void setLive_img(String live_img) {
		this.live_img = live_img;
	}

	public void setLive_status(String live_status) {
		this.live_status = live_status;
	}

	public void setLive_sub_title(String live_sub_title) {
		this.live_sub_title = live_sub_title;
	}

	public void setLive_time(String live_time) {
		this.live_time = live_time;
	}

	public void setLive_title(String live_title) {
		this.live_title = live_title;
	}

	public void setLive_url(String live_url) {
		this.live_url = live_url;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnline_id(int online_id) {
		this.online_id = online_id;
	}

	public void setOnline_img(String online_img) {
		this.online_img = online_img;
	}

	public void setOnline_name(String online_name) {
		this.online_name = online_name;
	}

	public void setOnline_price(String online_price) {
		this.online_price = online_price;
	}

	public void setOnline_total(String online_total) {
		this.online_total = online_total;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public void setOrg_address(String org_address) {
		this.org_address = org_address;
	}

	public void setOrg_id(int org_id) {
		this.org_id = org_id;
	}

	public void setOrg_logo(String org_logo) {
		this.org_logo = org_logo;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public void setTrain_id(int train_id) {
		this.train_id = train_id;
	}

	public void setTrain_img(String train_img) {
		this.train_img = train_img;
	}

	public void setTrain_location(String train_location) {
		this.train_location = train_location;
	}

	public void setTrain_name(String train_name) {
		this.train_name = train_name;
	}

	public void setTrain_price(String train_price) {
		this.train_price = train_price;
	}

	public void setTrain_time(String train_time) {
		this.train_time = train_time;
	}

	public void setTrain_title(String train_title) {
		this.train_title = train_title;
	}
}
