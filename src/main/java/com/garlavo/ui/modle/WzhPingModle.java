/*
 * Holds one img string behind a plain getter and setter.
 */
package com.garlavo.ui.modle;

public class WzhPingModle {
	private String img;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
