/*
 * Holds the fields of one push notification plus the notification id, using plain getters and
 * setters with no checks.
 */
package com.garlavo.jpush;

/**
 * 推送消息：通知附加字段（id、type、articleid）及通知id
 */
public class PushMsg {
	private String Id;
	private String Type;
	private String Articleid;
	/**
	 * It stays 0 until setNotif_id is called.
	 */
	private int Notif_id;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getArticleid() {
		return Articleid;
	}

	public void setArticleid(String articleid) {
		Articleid = articleid;
	}

	public int getNotif_id() {
		return Notif_id;
	}

	public void setNotif_id(int notif_id) {
		Notif_id = notif_id;
	}
}
