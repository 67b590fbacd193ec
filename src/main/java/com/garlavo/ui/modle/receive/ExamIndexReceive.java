/*
 * Extends BaseModle with a single ExamIndexModle payload in data, exposed by a plain getter and
 * setter.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamIndexModle;

public class ExamIndexReceive extends BaseModle {
	private ExamIndexModle data;

	public ExamIndexModle getData() {
		return data;
	}

	public void setData(ExamIndexModle data) {
		this.data = data;
	}

}
