/*
 * Extends BaseModle with a list of ExamTureQuestionModle entries in data; the list is stored and
 * returned by reference and may be null.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamTureQuestionModle;

import java.util.List;

public class ExamTureQuestionReceive extends BaseModle {
	private List<ExamTureQuestionModle> data;

	public List<ExamTureQuestionModle> getData() {
		return data;
	}

	public void setData(List<ExamTureQuestionModle> data) {
		this.data = data;
	}
}
