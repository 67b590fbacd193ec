/*
 * Holds score, cate and rank as strings behind plain accessors; since rank and score stay text,
 * any numeric ordering must parse them first.
 */
package com.garlavo.ui.modle;

public class UserScoreModle {
	private String score;
	private String cate;
	private String rank;

	public String getCate() {
		return cate;
	}

	public String getRank() {
		return rank;
	}

	public String getScore() {
		return score;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
