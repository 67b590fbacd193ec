/*
 * Extends BaseModle with one ExamPractiseAnswerModle payload in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamPractiseAnswerModle;

public class ExamPractiseAnswerReceive extends BaseModle {
	private ExamPractiseAnswerModle data;

	public ExamPractiseAnswerModle getData() {
		return data;
	}

	public void setData(ExamPractiseAnswerModle data) {
		this.data = data;
	}

}
