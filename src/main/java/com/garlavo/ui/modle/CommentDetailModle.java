/*
 * Response wrapper whose data is one CommentDetail. A CommentDetail carries the comment's own
 * text, time, author and avatar plus its list of ReplayModle replies.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class CommentDetailModle extends BaseModle {
	private CommentDetail data;

	public CommentDetail getData() {
		return data;
	}

	public void setData(CommentDetail data) {
		this.data = data;
	}

	/**
	 * Static nested class, so a detail can exist without the wrapper around it.
	 */
	public static class CommentDetail {
		/**
		 * May be null. Nothing here fills it in with an empty list.
		 */
		private List<ReplayModle> replay;
		private String contents;
		private String addtime;
		private String username;
		private String userAvatars;

		public String getAddtime() {
			return addtime;
		}

		public String getContents() {
			return contents;
		}

		public List<ReplayModle> getReplay() {
			return replay;
		}

		public String getUserAvatars() {
			return userAvatars;
		}

		public String getUsername() {
			return username;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public void setContents(String contents) {
			this.contents = contents;
		}

		public void setReplay(List<ReplayModle> replay) {
			this.replay = replay;
		}

		public void setUserAvatars(String userAvatars) {
			this.userAvatars = userAvatars;
		}

		public void setUsername(String username) {
			this.username = username;
		}
	}
}
