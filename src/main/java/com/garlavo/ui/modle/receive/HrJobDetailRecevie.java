/*
 * Extends BaseModle with a single HrJobDetailModle payload in data, exposed through a plain getter
 * and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrJobDetailModle;

public class HrJobDetailRecevie extends BaseModle {
	private HrJobDetailModle data;

	public HrJobDetailModle getData() {
		return data;
	}

	public void setData(HrJobDetailModle data) {
		this.data = data;
	}

}
