package com.garlavo.ui.modle;

public class Comment {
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
}
