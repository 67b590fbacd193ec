/*
 * Extends BaseModle with one XmqModle in data, kept by reference and null until setData runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqModle;

/**
 * 叙木桥详情
 */

public class XmqDetailSeceive extends BaseModle {

	private XmqModle data;

	public XmqModle getData() {
		return data;
	}

	public void setData(XmqModle data) {
		this.data = data;
	}
}
