/*
 * Adds an OnLineKchModle list to BaseModle in data; setData keeps the caller's list, so edits to
 * it show through getData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OnLineKchModle;

import java.util.List;

public class OnLineKchReceive extends BaseModle {
    private List<OnLineKchModle> data;

    public List<OnLineKchModle> getData() {
        return data;
    }

    public void setData(List<OnLineKchModle> data) {
        this.data = data;
    }
}
