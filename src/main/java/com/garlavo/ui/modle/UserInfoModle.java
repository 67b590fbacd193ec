/*
 * Holds a user's phone, full name, avatar, email and three counts; of these, only phone has a
 * setter.
 */
package com.garlavo.ui.modle;

public class UserInfoModle {
	private String phone;
	private String fullname;
	private String avatars;
	private String email;
	/** Counts of the user centre: favourite jobs, messages, views of the résumé. */
	private int fav_num;
	private int msg_num;
	/**
	 * The counts are ints, so they read 0 when the data never supplies them.
	 */
	private int look_num;

	public String getFullname() {
		return fullname;
	}

	public String getAvatars() {
		return avatars;
	}

	public String getEmail() {
		return email;
	}

	public int getFav_num() {
		return fav_num;
	}

	public int getMsg_num() {
		return msg_num;
	}

	public int getLook_num() {
		return look_num;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
