/*
 * Extends BaseModle with one ReleaseXmqXshModle in data, which getData returns as last set, or
 * null before any set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ReleaseXmqXshModle;

/**
 * 发布需求需 这种方式
 */

public class ReleaseXmqXshReceive extends BaseModle {
	private ReleaseXmqXshModle data;

	public ReleaseXmqXshModle getData() {
		return data;
	}

	public void setData(ReleaseXmqXshModle data) {
		this.data = data;
	}
}
