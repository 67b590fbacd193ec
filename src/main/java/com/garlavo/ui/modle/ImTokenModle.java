/*
 * Wraps a token string and a userId string under BaseModle as data, which stays null until setData
 * runs.
 */
package com.garlavo.ui.modle;

public class ImTokenModle extends BaseModle {
	private ImToken data;

	public ImToken getData() {
		return data;
	}

	public void setData(ImToken data) {
		this.data = data;
	}

	/**
	 * Static, so an ImToken can be built without an outer instance.
	 */
	public static class ImToken {
		private String token;
		private String userId;

		public String getToken() {
			return token;
		}

		public String getUserId() {
			return userId;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}
	}
}
