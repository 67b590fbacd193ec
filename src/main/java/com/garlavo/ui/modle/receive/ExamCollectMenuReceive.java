/*
 * Extends BaseModle with a list of ExamCollectMenuModle entries in data; the list is stored and
 * returned by reference, not copied.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamCollectMenuModle;

import java.util.List;

public class ExamCollectMenuReceive extends BaseModle {
	private List<ExamCollectMenuModle> data;

	public List<ExamCollectMenuModle> getData() {
		return data;
	}

	public void setData(List<ExamCollectMenuModle> data) {
		this.data = data;
	}
}
