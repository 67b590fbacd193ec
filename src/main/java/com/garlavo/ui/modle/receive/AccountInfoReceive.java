/*
 * Extends BaseModle with a single AccountInfoModle payload in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.AccountInfoModle;
import com.garlavo.ui.modle.BaseModle;

/**
 * 账户信息
 * 
 */
public class AccountInfoReceive extends BaseModle {

	private AccountInfoModle data;

	public AccountInfoModle getData() {
		return data;
	}

	public void setData(AccountInfoModle data) {
		this.data = data;
	}

}
