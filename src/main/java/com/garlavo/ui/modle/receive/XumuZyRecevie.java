/*
 * Response holder extending BaseModle whose data field carries a list of XumuZyModle entries, read
 * and replaced through its two accessors.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XumuZyModle;

import java.util.List;

public class XumuZyRecevie extends BaseModle {
    private List<XumuZyModle> data;

    public List<XumuZyModle> getData() {
        return data;
    }

    public void setData(List<XumuZyModle> data) {
        this.data = data;
    }

}
