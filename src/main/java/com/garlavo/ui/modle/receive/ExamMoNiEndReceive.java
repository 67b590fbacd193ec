/*
 * Extends BaseModle with a list of ExamBankPractiseModle entries plus summary values: right and
 * error totals, a score and a share URL. Every value has a direct getter and setter with no
 * checks, so nothing ties right_total and error_total to the size of data.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBankPractiseModle;

import java.util.List;

public class ExamMoNiEndReceive extends BaseModle {
	private String ids;
	private int right_total;
	private int error_total;
	private String shareurl;
	private int score;
	/**
	 * ssort has no private modifier, so code in the same package can read or write it without the
	 * accessors; like the other int fields it defaults to 0.
	 */
	int ssort;
	private int user_time;
	private int index_question;
	private List<ExamBankPractiseModle> data;

	public List<ExamBankPractiseModle> getData() {
		return data;
	}

	public int getError_total() {
		return error_total;
	}

	public String getIds() {
		return ids;
	}

	public int getIndex_question() {
		return index_question;
	}

	public int getRight_total() {
		return right_total;
	}

	public int getScore() {
		return score;
	}

	public String getShareurl() {
		return shareurl;
	}

	public int getSsort() {
		return ssort;
	}

	public int getUser_time() {
		return user_time;
	}

	public void setData(List<ExamBankPractiseModle> data) {
		this.data = data;
	}

	public void setError_total(int error_total) {
		this.error_total = error_total;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public void setIndex_question(int index_question) {
		this.index_question = index_question;
	}

	public void setRight_total(int right_total) {
		this.right_total = right_total;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public void setSsort(int ssort) {
		this.ssort = ssort;
	}

	public void setUser_time(int user_time) {
		this.user_time = user_time;
	}

}
