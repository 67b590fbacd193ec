/*
 * Extends BaseModle with a single WalletInfoModle in data, kept by reference and null until set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WalletInfoModle;

public class WalletInfoReceive extends BaseModle{
	private WalletInfoModle data;

	public WalletInfoModle getData() {
		return data;
	}

	public void setData(WalletInfoModle data) {
		this.data = data;
	}
}
