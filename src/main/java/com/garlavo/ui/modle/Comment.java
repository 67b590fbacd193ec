/*
 * Data holder for one comment with id, companyid, username, addtime, contents, userAvatars and
 * articleid, all as strings with plain getters and setters.
 */
package com.garlavo.ui.modle;

public class Comment {
	/**
	 * Readable through getId, but no setter exists, so only deserialization or reflection can fill
	 * it.
	 */
	private String id;
	private String companyid;
	private String username;
	private String addtime;
	private String contents;
	private String userAvatars;
	private String articleid;

	public String getId() {
		return id;
	}
	public String getAddtime() {
		return addtime;
	}

	public String getArticleid() {
		return articleid;
	}

	public String getCompanyid() {
		return companyid;
	}

	public String getContents() {
		return contents;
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

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setUserAvatars(String userAvatars) {
		this.userAvatars = userAvatars;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
