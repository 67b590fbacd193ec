/*
 * Extends BaseModle with one WorkModle in data, null until setData stores a reference.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WorkModle;

/**
 * 工单接口对象
 */

public class WorkModleReceive extends BaseModle {
	private WorkModle data;

	public WorkModle getData() {
		return data;
	}

	public void setData(WorkModle data) {
		this.data = data;
	}
}
