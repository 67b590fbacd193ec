/*
 * Extends BaseModle with a list of TeachModle entries in data; the setter stores the caller's list
 * reference and the getter returns that same list.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.TeachModle;

import java.util.List;

/**
 * 获取教育经验的接受数据类模型
 * 
 */
public class EudcationModleReceive extends BaseModle {
	private List<TeachModle> data;

	public List<TeachModle> getData() {
		return data;
	}

	public void setData(List<TeachModle> data) {
		this.data = data;
	}
}
