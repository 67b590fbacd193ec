/*
 * Extends BaseModle with one ShieldModle in data, null until setData stores a reference.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ShieldModle;

public class ShieldModleReceive extends BaseModle{
	private ShieldModle data;

	public ShieldModle getData() {
		return data;
	}

	public void setData(ShieldModle data) {
		this.data = data;
	}
}
