/*
 * Extends BaseModle with one HrMeModle payload in data, exposed through a plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrMeModle;

public class HrMeReceive extends BaseModle {
	private HrMeModle data;

	public HrMeModle getData() {
		return data;
	}

	public void setData(HrMeModle data) {
		this.data = data;
	}

}
