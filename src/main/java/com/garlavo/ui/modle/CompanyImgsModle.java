/*
 * Serializable holder of one company_img string and an int id, which reads 0 until setId is
 * called.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class CompanyImgsModle implements Serializable {
	private String company_img;
	private int id;

	public String getCompany_img() {
		return company_img;
	}

	public int getId() {
		return id;
	}

	public void setCompany_img(String company_img) {
		this.company_img = company_img;
	}

	public void setId(int id) {
		this.id = id;
	}
}
