/*
 * Holds one reply from a NewComments replaylist: id, user name, user image, text and time, exposed
 * through getters only; it is Serializable, so a serialized comment can carry its replies.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class ReplayModle implements Serializable {
	private String id;
	private String username;
	private String userimg;
	private String contents;
	private String addtime;
	public String getId() {
		return id;
	}
	public String getUsername() {
		return username;
	}
	public String getUserimg() {
		return userimg;
	}
	public String getContents() {
		return contents;
	}
	public String getAddtime() {
		return addtime;
	}
}
