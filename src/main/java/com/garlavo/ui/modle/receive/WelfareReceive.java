/*
 * Adds a WelfareModle list to BaseModle in data; setData stores the caller's list itself rather
 * than a copy.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WelfareModle;

import java.util.List;

public class WelfareReceive extends BaseModle {
    private List<WelfareModle> data;

    public List<WelfareModle> getData() {
        return data;
    }

    public void setData(List<WelfareModle> data) {
        this.data = data;
    }
}
