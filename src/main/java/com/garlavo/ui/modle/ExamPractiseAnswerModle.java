/*
 * Holds the result of answering one question: integer ids and counters, parse and knowledge texts,
 * and a nested ExamNoteModle, each exposed by a getter and setter with no logic.
 */
package com.garlavo.ui.modle;

public class ExamPractiseAnswerModle {

	// {
	// "correctid":1,
	// "correctnum":9,
	// "answerid":3,
	// "errornum":23,
	// "parse":"能否得到人力资源流程的优化和流程的执行，决定于服务蓝图中是否有必要的内容。",
	// "notelabel":0,
	// "correct":0,
	// "donum":32,
	// "knowledge":"00000"
	// }

	private int correctid, correctnum, answerid, errornum, notelabel, correct, donum;
	private String parse, knowledge;

	private ExamNoteModle note;

	/**
	 * Returns the stored answerid unchanged; comparing it with getCorrectid is left to the caller,
	 * e.g. answerid 3 against correctid 1 in the sample do not match, and the separate correct
	 * field is not derived from that comparison here.
	 */
	public int getAnswerid() {
		return answerid;
	}

	public int getCorrect() {
		return correct;
	}

	public int getCorrectid() {
		return correctid;
	}

	public int getCorrectnum() {
		return correctnum;
	}

	public int getDonum() {
		return donum;
	}

	public int getErrornum() {
		return errornum;
	}

	public String getKnowledge() {
		return knowledge;
	}

	public ExamNoteModle getNote() {
		return note;
	}

	public int getNotelabel() {
		return notelabel;
	}

	public String getParse() {
		return parse;
	}

	public void setAnswerid(int answerid) {
		this.answerid = answerid;
	}

	public void setCorrect(int correct) {
		this.correct = correct;
	}

	public void setCorrectid(int correctid) {
		this.correctid = correctid;
	}

	public void setCorrectnum(int correctnum) {
		this.correctnum = correctnum;
	}

	public void setDonum(int donum) {
		this.donum = donum;
	}

	public void setErrornum(int errornum) {
		this.errornum = errornum;
	}

	public void setKnowledge(String knowledge) {
		this.knowledge = knowledge;
	}

	public void setNote(ExamNoteModle note) {
		this.note = note;
	}

	public void setNotelabel(int notelabel) {
		this.notelabel = notelabel;
	}

	public void setParse(String parse) {
		this.parse = parse;
	}

}
