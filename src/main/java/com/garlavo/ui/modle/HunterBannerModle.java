/*
 * Two strings, title and dec, fixed at construction in that order; both are Strings, so swapping
 * the arguments still compiles.
 */
package com.garlavo.ui.modle;

public class HunterBannerModle {
	private String title;
	private String dec;

	public HunterBannerModle(String title, String dec) {
		this.title = title;
		this.dec = dec;
	}

	public String getDec() {
		return dec;
	}

	public String getTitle() {
		return title;
	}

	public void setDec(String dec) {
		this.dec = dec;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
