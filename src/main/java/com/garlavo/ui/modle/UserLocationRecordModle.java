/*
 * Extends BaseModle with an int total and a data list of location records, each record an area and
 * an addtime string.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class UserLocationRecordModle extends BaseModle {
	/**
	 * total is stored apart from data, so it can differ from data.size().
	 */
	private int total;
	private List<LocationRecordModle> data;

	public List<LocationRecordModle> getData() {
		return data;
	}

	public int getTotal() {
		return total;
	}

	public void setData(List<LocationRecordModle> data) {
		this.data = data;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public static class LocationRecordModle {
		private String area;
		private String addtime;
		public String getArea() {
			return area;
		}
		public String getAddtime() {
			return addtime;
		}
	}
}
