/*
 * Extends BaseModle with one ResumeModle in data and implements Serializable, so serializing an
 * instance also serializes that data object.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeModle;

import java.io.Serializable;

/**
 * 简历详情接口对象
 */

public class ResumeReceive extends BaseModle implements Serializable{
	private ResumeModle data;

	public ResumeModle getData() {
		return data;
	}

	public void setData(ResumeModle data) {
		this.data = data;
	}
}
