/*
 * Extends BaseModle with a single HrAccountModle payload in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrAccountModle;

public class HrAccountRecevie extends BaseModle {
	private HrAccountModle data;

	public HrAccountModle getData() {
		return data;
	}

	public void setData(HrAccountModle data) {
		this.data = data;
	}

}
