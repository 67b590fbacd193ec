/*
 * Serializable answer entry with an int id, an atitle string and an int collect; both ints read 0
 * until set.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class ExamAnswerModle implements Serializable {
	private int id;
	private String atitle;
	private int collect;

	public String getAtitle() {
		return atitle;
	}

	public int getCollect() {
		return collect;
	}

	public int getId() {
		return id;
	}

	public void setAtitle(String atitle) {
		this.atitle = atitle;
	}

	public void setCollect(int collect) {
		this.collect = collect;
	}

	public void setId(int id) {
		this.id = id;
	}
}
