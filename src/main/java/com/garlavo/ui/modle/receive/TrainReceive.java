/*
 * Adds a TrainModle list to BaseModle in data; getData yields null until setData supplies a list.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.TrainModle;

import java.util.List;

public class TrainReceive extends BaseModle {
	private List<TrainModle> data;

	public List<TrainModle> getData() {
		return data;
	}

	public void setData(List<TrainModle> data) {
		this.data = data;
	}
}
