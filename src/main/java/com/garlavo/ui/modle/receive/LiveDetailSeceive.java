/*
 * Extends BaseModle with one LiveDetailModle in data, returned by getData exactly as last passed
 * to setData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.LiveDetailModle;

/**
 * 直播详情接口对象
 */

public class LiveDetailSeceive extends BaseModle{
	private LiveDetailModle data;

	public LiveDetailModle getData() {
		return data;
	}

	public void setData(LiveDetailModle data) {
		this.data = data;
	}
}
