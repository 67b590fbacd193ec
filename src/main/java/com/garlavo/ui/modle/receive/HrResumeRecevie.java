/*
 * Extends BaseModle with a list of HrResumeModle entries in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrResumeModle;

import java.util.List;

public class HrResumeRecevie extends BaseModle {
	private List<HrResumeModle> data;

	public List<HrResumeModle> getData() {
		return data;
	}

	public void setData(List<HrResumeModle> data) {
		this.data = data;
	}
}
