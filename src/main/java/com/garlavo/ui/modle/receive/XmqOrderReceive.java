/*
 * Adds an XmqAskListModle list to BaseModle in data; setData keeps the caller's list, so later
 * edits to it show through getData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqAskListModle;

import java.util.List;

/**
 * 叙木桥订单Modle
 */

public class XmqOrderReceive extends BaseModle{
    private List<XmqAskListModle> data;

    public List<XmqAskListModle> getData() {
        return data;
    }

    public void setData(List<XmqAskListModle> data) {
        this.data = data;
    }
}
