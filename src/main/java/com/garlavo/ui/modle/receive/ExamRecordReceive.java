/*
 * Extends BaseModle with a list of ExamRecordModle entries in data; the setter keeps the caller's
 * list reference rather than copying it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamRecordModle;

import java.util.List;

public class ExamRecordReceive extends BaseModle {

	private List<ExamRecordModle> data;

	public List<ExamRecordModle> getData() {
		return data;
	}

	public void setData(List<ExamRecordModle> data) {
		this.data = data;
	}

}
