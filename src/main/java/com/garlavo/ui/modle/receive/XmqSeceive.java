/*
 * Implements Serializable and holds one XumqContentModle in data, which this class exposes through
 * getData alone.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XumqContentModle;

import java.io.Serializable;

/**
 * 叙木桥对象
 */

public class XmqSeceive extends BaseModle implements Serializable{
	private XumqContentModle data;

	public XumqContentModle getData() {
		return data;
	}
}
