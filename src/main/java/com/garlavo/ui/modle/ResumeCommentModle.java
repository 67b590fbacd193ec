/*
 * Extends BaseModle with a data field of the static nested ResumeComment type, whose only value is
 * contents; callers reach it as getData().getContents(), so data must be checked for null first.
 */
package com.garlavo.ui.modle;

public class ResumeCommentModle extends BaseModle {
	private ResumeComment data;

	public ResumeComment getData() {
		return data;
	}

	public void setData(ResumeComment data) {
		this.data = data;
	}

	public static class ResumeComment {
		private String contents;

		public String getContents() {
			return contents;
		}

		public void setContents(String contents) {
			this.contents = contents;
		}
	}
}
