/*
 * Holds one money-detail entry as strings for events, addtime, act and avatars plus an int id,
 * with a getter and setter per field and no logic between them.
 */
package com.garlavo.ui.modle;

public class MoneyDetailModle {
	private String events;
	private String addtime;
	private String act;
	private String avatars;
	/**
	 * id is a primitive int, so an entry never given one reads 0 rather than null.
	 */
	private int id;

	public String getAct() {
		return act;
	}

	public String getAddtime() {
		return addtime;
	}

	public String getAvatars() {
		return avatars;
	}

	public String getEvents() {
		return events;
	}

	public int getId() {
		return id;
	}

	public void setAct(String act) {
		this.act = act;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}

	public void setEvents(String events) {
		this.events = events;
	}

	public void setId(int id) {
		this.id = id;
	}
}
