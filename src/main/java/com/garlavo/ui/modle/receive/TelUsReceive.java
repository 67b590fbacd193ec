/*
 * Extends BaseModle with one TelUsModle in data, null until setData stores a reference to it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.TelUsModle;

/**
 * 联系我们接口
 */
public class TelUsReceive extends BaseModle{
	private TelUsModle data;

	public TelUsModle getData() {
		return data;
	}

	public void setData(TelUsModle data) {
		this.data = data;
	}
}
