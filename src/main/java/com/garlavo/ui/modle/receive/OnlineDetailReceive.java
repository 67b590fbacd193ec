/*
 * Extends BaseModle with one OnlineDetailModle in data and implements Serializable, so Java
 * serialization of an instance also serializes that data object.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OnlineDetailModle;

import java.io.Serializable;

public class OnlineDetailReceive extends BaseModle implements Serializable {
	private OnlineDetailModle data;

	public OnlineDetailModle getData() {
		return data;
	}

	public void setData(OnlineDetailModle data) {
		this.data = data;
	}

}
