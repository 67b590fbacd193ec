/*
 * Extends BaseModle with one ReportModle in data, null until setData stores a reference.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ReportModle;

/**
 * 举报
 */
public class ReportReceive extends BaseModle{
	private ReportModle data;

	public ReportModle getData() {
		return data;
	}

	public void setData(ReportModle data) {
		this.data = data;
	}
}
