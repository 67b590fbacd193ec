/*
 * Adds to BaseModle a list of AccountDetailModle items in data and a count string. The count stays
 * text and is never checked against the size of the list.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.AccountDetailModle;
import com.garlavo.ui.modle.BaseModle;
import java.util.List;

public class AccountDetailReceive extends BaseModle {
	private List<AccountDetailModle> data;
	private String count;

	public String getCount() {
		return count;
	}

	public List<AccountDetailModle> getData() {
		return data;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setData(List<AccountDetailModle> data) {
		this.data = data;
	}
}
