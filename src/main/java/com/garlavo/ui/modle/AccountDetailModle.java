/*
 * Data holder for one account record with three string fields, act, events and add_time, each with
 * a getter and a setter and no other logic.
 */
package com.garlavo.ui.modle;

public class AccountDetailModle {
	private String act;
	private String events;
	private String add_time;

	public String getAct() {
		return act;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getEvents() {
		return events;
	}

	public void setAct(String act) {
		this.act = act;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setEvents(String events) {
		this.events = events;
	}
}
