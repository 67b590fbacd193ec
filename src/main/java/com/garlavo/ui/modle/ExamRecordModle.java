/*
 * Records one exam: the exam time kept as text, and the total score and question count as ints,
 * each read and written through a getter and setter.
 */
package com.garlavo.ui.modle;

public class ExamRecordModle {

	// "examtime":"2015-01-16 16:44",
	// "totalscore":6,
	// "numbers":10

	private String examtime;
	private int totalscore, numbers;

	public String getExamtime() {
		return examtime;
	}

	public int getNumbers() {
		return numbers;
	}

	public int getTotalscore() {
		return totalscore;
	}

	public void setExamtime(String examtime) {
		this.examtime = examtime;
	}

	public void setNumbers(int numbers) {
		this.numbers = numbers;
	}

	public void setTotalscore(int totalscore) {
		this.totalscore = totalscore;
	}

}
