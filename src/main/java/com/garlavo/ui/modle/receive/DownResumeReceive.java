/*
 * Extends BaseModle with a single DownResumeModle payload in data, exposed by a plain getter and
 * setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.DownResumeModle;

public class DownResumeReceive extends BaseModle {

	private DownResumeModle data;

	public DownResumeModle getData() {
		return data;
	}

	public void setData(DownResumeModle data) {
		this.data = data;
	}
}
