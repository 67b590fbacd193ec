/*
 * Adds one NewComments data field to BaseModle, null until setData stores one.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.NewComments;

public class ReplayReceive extends BaseModle {
	private NewComments data;

	public NewComments getData() {
		return data;
	}

	public void setData(NewComments data) {
		this.data = data;
	}
}
