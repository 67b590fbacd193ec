/*
 * Extends BaseModle with one NewsModle in data, null until setData stores a reference to it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.NewsModle;

/**
 * 新闻详情接口对象
 */

public class NewsModleReceiver extends BaseModle{
	private NewsModle data;

	public NewsModle getData() {
		return data;
	}

	public void setData(NewsModle data) {
		this.data = data;
	}
}
