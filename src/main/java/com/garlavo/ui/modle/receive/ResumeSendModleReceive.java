/*
 * Adds a ResumeSendModle list to BaseModle; data is package-private, so classes in this package
 * can read or replace it without the accessors.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeSendModle;

import java.util.List;

/**
 * 收到的简历列表
 */
public class ResumeSendModleReceive extends BaseModle {
	List<ResumeSendModle> data;

	public List<ResumeSendModle> getData() {
		return data;
	}

	public void setData(List<ResumeSendModle> data) {
		this.data = data;
	}
}
