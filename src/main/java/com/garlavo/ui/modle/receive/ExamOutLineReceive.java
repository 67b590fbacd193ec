/*
 * Extends BaseModle with a list of ExamOutLineModle entries in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamOutLineModle;

import java.util.List;

public class ExamOutLineReceive extends BaseModle {
	private List<ExamOutLineModle> data;

	public List<ExamOutLineModle> getData() {
		return data;
	}

	public void setData(List<ExamOutLineModle> data) {
		this.data = data;
	}
}
