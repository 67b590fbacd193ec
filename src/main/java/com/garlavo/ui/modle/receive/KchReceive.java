/*
 * Adds a KchModle list to BaseModle; the list held in data is the very one passed to setData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchModle;

import java.util.List;

/**
 * 课程modle
 */
public class KchReceive extends BaseModle {
private List<KchModle> data;

    public List<KchModle> getData() {
        return data;
    }

    public void setData(List<KchModle> data) {
        this.data = data;
    }
}
