/*
 * Adds a list of ResumeJobRecModle items as data to BaseModle; getData returns the stored list
 * itself, or null if unset.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeJobRecModle;
import java.util.List;

public class ResumeJobRecModleReceive extends BaseModle {
	private List<ResumeJobRecModle> data;

	public List<ResumeJobRecModle> getData() {
		return data;
	}

	public void setData(List<ResumeJobRecModle> data) {
		this.data = data;
	}
}
