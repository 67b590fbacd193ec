/*
 * Extends BaseModle with a list of HunterModle entries in data; the setter keeps the caller's
 * list, so later changes to that list show through here.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HunterModle;

import java.util.List;

/**
 * 猎头接受
 * 
 */
public class HunterListReceive extends BaseModle {

	private List<HunterModle> data;

	public List<HunterModle> getData() {
		return data;
	}

	public void setData(List<HunterModle> data) {
		this.data = data;
	}
}
