/*
 * Adds a WzhpModel list to BaseModle in data; getData returns the very list last passed to
 * setData, or null.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WzhpModel;

import java.util.List;

public class WzhpRecevie extends BaseModle {
    private List<WzhpModel> data;

    public List<WzhpModel> getData() {
        return data;
    }

    public void setData(List<WzhpModel> data) {
        this.data = data;
    }
}
