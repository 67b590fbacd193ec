/*
 * Extends BaseModle with a list of ExamBankModle entries in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBankModle;

import java.util.List;

public class ExamBankReceive extends BaseModle {
	private List<ExamBankModle> data;

	public List<ExamBankModle> getData() {
		return data;
	}

	public void setData(List<ExamBankModle> data) {
		this.data = data;
	}

}
