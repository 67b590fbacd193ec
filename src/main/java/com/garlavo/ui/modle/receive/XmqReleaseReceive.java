/*
 * Adds an XmqReleaseModle list to BaseModle in data; getData returns null until setData supplies a
 * list, never an empty default.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqReleaseModle;

import java.util.List;

/**
 * 发布按钮
 */
public class XmqReleaseReceive extends BaseModle{
    private List<XmqReleaseModle> data;

    public List<XmqReleaseModle> getData() {
        return data;
    }

    public void setData(List<XmqReleaseModle> data) {
        this.data = data;
    }
}
