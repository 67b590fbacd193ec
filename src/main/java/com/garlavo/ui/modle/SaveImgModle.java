/*
 * Wraps a list of strings under data, returned as the same reference that was stored.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class SaveImgModle {
	private List<String> data;

	public List<String> getData() {
		return data;
	}

	public void setData(List<String> data) {
		this.data = data;
	}
}
