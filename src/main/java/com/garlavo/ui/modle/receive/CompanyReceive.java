/*
 * Extends BaseModle with a list of CompanyModle entries in data; the getter returns the stored
 * list itself, or null if it was never set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CompanyModle;

import java.util.List;

/**
 * 公司列表数据
 * 
 */
public class CompanyReceive extends BaseModle {
	private List<CompanyModle> data;

	public List<CompanyModle> getData() {
		return data;
	}

	public void setData(List<CompanyModle> data) {
		this.data = data;
	}
}
