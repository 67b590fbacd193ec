/*
 * Extends BaseModle with one ExamBankPractiseModle payload in data, whereas ExamMoNiEndReceive
 * holds a list of them.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBankPractiseModle;

public class ExamBankPractiseReceive extends BaseModle {
	private ExamBankPractiseModle data;

	public ExamBankPractiseModle getData() {
		return data;
	}

	public void setData(ExamBankPractiseModle data) {
		this.data = data;
	}
}
