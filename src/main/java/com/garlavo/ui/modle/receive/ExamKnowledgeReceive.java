/*
 * Extends BaseModle with a single ExamKnowledgeModle payload in data, read and replaced through a
 * plain getter and setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamKnowledgeModle;

public class ExamKnowledgeReceive extends BaseModle {
	private ExamKnowledgeModle data;

	public ExamKnowledgeModle getData() {
		return data;
	}

	public void setData(ExamKnowledgeModle data) {
		this.data = data;
	}

}
