/*
 * Extends BaseModle with a single StandardModle in data, kept by reference and null until set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.StandardModle;

/**
 * 认领，标注到四个
 */

public class StandaraRecevie extends BaseModle {
	private StandardModle data;

	public StandardModle getData() {
		return data;
	}

	public void setData(StandardModle data) {
		this.data = data;
	}
}
