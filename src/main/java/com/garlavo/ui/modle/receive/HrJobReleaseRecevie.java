/*
 * Extends BaseModle with a list of HrJobReleaseModle entries in data, stored and returned by
 * reference rather than copied.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrJobReleaseModle;

import java.util.List;

public class HrJobReleaseRecevie extends BaseModle {
	private List<HrJobReleaseModle> data;

	public List<HrJobReleaseModle> getData() {
		return data;
	}

	public void setData(List<HrJobReleaseModle> data) {
		this.data = data;
	}
}
