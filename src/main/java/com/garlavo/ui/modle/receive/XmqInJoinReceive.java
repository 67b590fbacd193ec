/*
 * Adds an XmqInJoinModle list to BaseModle in data; the stored list is the caller's own, not a
 * copy.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqInJoinModle;

import java.util.List;

/**
 * 参与列表
 */
public class XmqInJoinReceive extends BaseModle {
	private List<XmqInJoinModle> data;

	public List<XmqInJoinModle> getData() {
		return data;
	}

	public void setData(List<XmqInJoinModle> data) {
		this.data = data;
	}
}
