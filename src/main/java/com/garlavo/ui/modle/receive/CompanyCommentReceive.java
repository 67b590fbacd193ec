/*
 * Extends BaseModle with a data payload of the nested CompanyComment type, which pairs a list of
 * Comment entries with one Score.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.Comment;
import com.garlavo.ui.modle.Score;

import java.util.List;

/**
 * 公司点评的内容
 * 
 */
public class CompanyCommentReceive extends BaseModle {

	/**
	 * A static nested class, so it can be created without an enclosing CompanyCommentReceive
	 * instance; both of its fields are null until set.
	 */
	public static class CompanyComment {
		private List<Comment> comments;
		private Score score;

		public List<Comment> getComments() {
			return comments;
		}

		public Score getScore() {
			return score;
		}

		public void setComments(List<Comment> comments) {
			this.comments = comments;
		}

		public void setScore(Score score) {
			this.score = score;
		}

	}

	private CompanyComment data;

	public CompanyComment getData() {
		return data;
	}

	public void setData(CompanyComment data) {
		this.data = data;
	}

}
