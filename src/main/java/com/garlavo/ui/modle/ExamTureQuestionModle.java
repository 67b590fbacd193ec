/*
 * Paper record of a name, an int id and a list of ExamTureQuestionInfo entries. The list is stored
 * and returned as the same reference, so edits made through either side show in both.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ExamTureQuestionModle {
	private List<ExamTureQuestionInfo> cateinfo;
	private String papername;
	private int id;

	public List<ExamTureQuestionInfo> getCateinfo() {
		return cateinfo;
	}

	public int getId() {
		return id;
	}

	public String getPapername() {
		return papername;
	}

	public void setCateinfo(List<ExamTureQuestionInfo> cateinfo) {
		this.cateinfo = cateinfo;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPapername(String papername) {
		this.papername = papername;
	}
}
