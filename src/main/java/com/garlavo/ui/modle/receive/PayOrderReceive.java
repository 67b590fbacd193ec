/*
 * Adds a single OrderInfo data field to BaseModle, null until setData is called.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OrderInfo;

public class PayOrderReceive extends BaseModle {
	private OrderInfo data;

	public OrderInfo getData() {
		return data;
	}

	public void setData(OrderInfo data) {
		this.data = data;
	}
}
