/*
 * Extends BaseModle with a list of HrJobListModle entries in data; the getter returns the stored
 * list itself, or null if it was never set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrJobListModle;

import java.util.List;

public class HrJobListRecevie extends BaseModle {

	private List<HrJobListModle> data;

	public List<HrJobListModle> getData() {
		return data;
	}

	public void setData(List<HrJobListModle> data) {
		this.data = data;
	}

}
