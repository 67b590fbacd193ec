/*
 * Extends BaseModle with one GruopModle payload in data, exposed through a plain getter and
 * setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.GruopModle;

public class GruopReceive extends BaseModle {
	private GruopModle data;

	public GruopModle getData() {
		return data;
	}

	public void setData(GruopModle data) {
		this.data = data;
	}
}
