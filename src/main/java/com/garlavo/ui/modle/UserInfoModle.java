package com.garlavo.ui.modle;

public class UserInfoModle {
	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
