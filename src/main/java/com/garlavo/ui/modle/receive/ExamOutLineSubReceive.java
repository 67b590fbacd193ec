/*
 * Extends BaseModle with a list of ExamOutLineSubModle entries in data; the getter returns the
 * stored list itself, or null if it was never set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamOutLineSubModle;

import java.util.List;

public class ExamOutLineSubReceive extends BaseModle {

	private List<ExamOutLineSubModle> data;

	public List<ExamOutLineSubModle> getData() {
		return data;
	}

	public void setData(List<ExamOutLineSubModle> data) {
		this.data = data;
	}
}
