/*
 * Adds a LiveModle list to BaseModle; setData and getData share the caller's list reference
 * without copying it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.LiveModle;

import java.util.List;

public class LiveReceive extends BaseModle {
    private List<LiveModle> data;

    public List<LiveModle> getData() {
        return data;
    }

    public void setData(List<LiveModle> data) {
        this.data = data;
    }
}
