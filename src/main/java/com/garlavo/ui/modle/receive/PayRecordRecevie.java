/*
 * Adds a PayRecordModle list to BaseModle in data; the stored list is the caller's own object, not
 * a copy.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.PayRecordModle;

import java.util.List;

/**
 * 充值记录
 */
public class PayRecordRecevie extends BaseModle{
	private List<PayRecordModle> data;

	public List<PayRecordModle> getData() {
		return data;
	}

	public void setData(List<PayRecordModle> data) {
		this.data = data;
	}
}
