/*
 * Extends BaseModle with a single XumuqReplayModle in data, the element type that XmqNewsReceive
 * holds as a list.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XumuqReplayModle;

/**
 * 回答接口
 */

public class XmqReplayReceive extends BaseModle {
	private XumuqReplayModle data;

	public XumuqReplayModle getData() {
		return data;
	}

	public void setData(XumuqReplayModle data) {
		this.data = data;
	}
}
