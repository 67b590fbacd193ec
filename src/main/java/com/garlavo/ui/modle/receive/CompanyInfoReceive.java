/*
 * Extends BaseModle with one CompanyBaseInfoModle payload in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CompanyBaseInfoModle;

/**
 * 公司信息的接受类
 * 
 */
public class CompanyInfoReceive extends BaseModle {
	private CompanyBaseInfoModle data;

	public CompanyBaseInfoModle getData() {
		return data;
	}

	public void setData(CompanyBaseInfoModle data) {
		this.data = data;
	}

}
