/*
 * Adds a NearModle list to BaseModle in data; until setData is called the list reads back as null,
 * not empty.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.NearModle;

import java.util.List;

/**
 * 附近单位或者企业的 列表
 */
public class NearRecevie extends BaseModle {
	private List<NearModle>  data;

	public List<NearModle> getData() {
		return data;
	}

	public void setData(List<NearModle> data) {
		this.data = data;
	}
}
