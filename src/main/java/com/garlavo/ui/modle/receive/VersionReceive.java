/*
 * Extends BaseModle with one VersionModle in data, null until setData stores a reference.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.VersionModle;

/**
 * 版本更新接口
 */
public class VersionReceive extends BaseModle {
	private VersionModle data;

	public VersionModle getData() {
		return data;
	}

	public void setData(VersionModle data) {
		this.data = data;
	}
}
