/*
 * Read-only rating record with getters and no setters, so a new instance keeps null strings and a
 * star of 0 unless its fields are filled from inside the class or by reflection.
 */
package com.garlavo.ui.modle;

/**
 * One rating of an online course: who rated it, the stars (1 to 5), the text and when.
 */
public class KchCommentModle {
	private String username;
	private String avatars;
	private int star;
	private String contents;
	private String addtime;

	public String getUsername() {
		return username;
	}

	public String getAvatars() {
		return avatars;
	}

	public int getStar() {
		return star;
	}

	public String getContents() {
		return contents;
	}

	public String getAddtime() {
		return addtime;
	}
}
