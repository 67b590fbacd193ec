/*
 * Holds a name and a score, both as strings, behind plain getters and setters; nothing here parses
 * the score.
 */
package com.garlavo.ui.modle;

public class UserRankModle {
	private String name;
	private String score;

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
