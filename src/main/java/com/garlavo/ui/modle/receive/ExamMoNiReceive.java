/*
 * Adds an ExamMoNiInfo data object and an int score to BaseModle; score reads 0 when never set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamMoNiInfo;

public class ExamMoNiReceive extends BaseModle {
	private ExamMoNiInfo data;
	private int score;

	public ExamMoNiInfo getData() {
		return data;
	}

	public int getScore() {
		return score;
	}

	public void setData(ExamMoNiInfo data) {
		this.data = data;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
