/*
 * Extends BaseModle with a data list of UnreadMsg entries, each giving a title, a message and an
 * addtime string through getters.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class UnreadMsgModle extends BaseModle {
	private List<UnreadMsg> data;

	public List<UnreadMsg> getData() {
		return data;
	}

	public void setData(List<UnreadMsg> data) {
		this.data = data;
	}

	public static class UnreadMsg {
		private String title;
		private String message;
		private String addtime;
		public String getTitle() {
			return title;
		}
		public String getMessage() {
			return message;
		}
		public String getAddtime() {
			return addtime;
		}
	}
}
