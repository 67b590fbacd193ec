/*
 * Adds a SchoolOrgModle list to BaseModle in data; getData returns the exact list given to
 * setData, or null before that.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.SchoolOrgModle;

import java.util.List;

/**
 * 获取学院列表
 */
public class SchoolOrgReceive extends BaseModle {
    private List<SchoolOrgModle> data;

    public List<SchoolOrgModle> getData() {
        return data;
    }

    public void setData(List<SchoolOrgModle> data) {
        this.data = data;
    }
}
