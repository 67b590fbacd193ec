/*
 * Adds a wallet string and a list of MoneyDetailModle entries to BaseModle; data is stored and
 * handed out as the same list, never copied.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.MoneyDetailModle;
import java.util.List;

public class MoneyDetailReceive extends BaseModle {
	private String wallet;
	private List<MoneyDetailModle> data;

	public List<MoneyDetailModle> getData() {
		return data;
	}

	public String getWallet() {
		return wallet;
	}

	public void setData(List<MoneyDetailModle> data) {
		this.data = data;
	}

	public void setWallet(String wallet) {
		this.wallet = wallet;
	}
}
