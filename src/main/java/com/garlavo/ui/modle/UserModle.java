/*
 * Carries a single avatars string behind a plain getter and setter.
 */
package com.garlavo.ui.modle;

public class UserModle {
	private String avatars;

	public String getAvatars() {
		return avatars;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}
}
