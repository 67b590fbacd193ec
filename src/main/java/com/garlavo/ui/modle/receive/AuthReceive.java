/*
 * Extends BaseModle with one AuthModle payload held in data and exposed by a getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.AuthModle;
import com.garlavo.ui.modle.BaseModle;

/**
 * 消息认证接受类
 * 
 */
public class AuthReceive extends BaseModle {

	private AuthModle data;

	public AuthModle getData() {
		return data;
	}

	public void setData(AuthModle data) {
		this.data = data;
	}

}
