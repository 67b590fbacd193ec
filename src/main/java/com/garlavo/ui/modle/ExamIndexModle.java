/*
 * Carries a list of Ad objects plus three totals and a weixin value, all kept as Strings, each
 * read and written through a getter and setter with no checks or conversion, so numeric totals
 * must be parsed by callers.
 */
package com.garlavo.ui.modle;

import java.util.ArrayList;

public class ExamIndexModle {

	// "banner":[
	//
	// ]
	// "totalquestion":"1512",
	// "totalknowledge":"1559",
	// "outline":"8",

	private ArrayList<Ad> banner;
	private String totalquestion, totalknowledge, outline, weixin;

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
	 */
	public ArrayList<Ad> getBanner() {
		return banner;
	}

	public String getOutline() {
		return outline;
	}

	public String getTotalknowledge() {
		return totalknowledge;
	}

	public String getTotalquestion() {
		return totalquestion;
	}

	public String getWeixin() {
		return weixin;
	}

	public void setBanner(ArrayList<Ad> banner) {
		this.banner = banner;
	}

	public void setOutline(String outline) {
		this.outline = outline;
	}

	public void setTotalknowledge(String totalknowledge) {
		this.totalknowledge = totalknowledge;
	}

	public void setTotalquestion(String totalquestion) {
		this.totalquestion = totalquestion;
	}

	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}

}
