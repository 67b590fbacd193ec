/*
 * Adds a list of XumuqReplayModle entries to BaseModle, the element type XmqReplayReceive holds
 * singly; null until setData runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XumuqReplayModle;

import java.util.List;

public class XmqNewsReceive extends BaseModle {
    private List<XumuqReplayModle> data;

    public List<XumuqReplayModle> getData() {
        return data;
    }

    public void setData(List<XumuqReplayModle> data) {
        this.data = data;
    }
}
