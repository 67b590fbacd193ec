/*
 * Extends BaseModle with a single InitAdModle payload in data, exposed through a plain getter and
 * setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.InitAdModle;

/**
 * 初始化广告
 * 
 */
public class InitAdReceive extends BaseModle {
	private InitAdModle data;

	public InitAdModle getData() {
		return data;
	}

	public void setData(InitAdModle data) {
		this.data = data;
	}
}
