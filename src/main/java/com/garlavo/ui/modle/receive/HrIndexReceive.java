/*
 * Extends BaseModle with one HrIndexModle payload in data, exposed through a plain getter and
 * setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrIndexModle;

//HR首页
public class HrIndexReceive extends BaseModle {
	private HrIndexModle data;

	public HrIndexModle getData() {
		return data;
	}

	public void setData(HrIndexModle data) {
		this.data = data;
	}

}
