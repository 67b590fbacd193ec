/*
 * Describes one question category: its name, an integer category id, a current position and a
 * total question count, each exposed through a getter and setter with no range checks, so current
 * is never compared with totalpaperquestion here.
 */
package com.garlavo.ui.modle;

public class ExamTureQuestionInfo {

//	“categoryname”:”选拔方式”,
//	“cateid”:7,
//	“current”:0,
//	“totalpaperquestion”:189


	private String categoryname;
	private int cateid,current,totalpaperquestion;

	public String getCategoryname() {
		return categoryname;
	}

	public int getCateid() {
		return cateid;
	}

	public int getCurrent() {
		return current;
	}

	public int getTotalpaperquestion() {
		return totalpaperquestion;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setCateid(int cateid) {
		this.cateid = cateid;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void setTotalpaperquestion(int totalpaperquestion) {
		this.totalpaperquestion = totalpaperquestion;
	}
	
}
