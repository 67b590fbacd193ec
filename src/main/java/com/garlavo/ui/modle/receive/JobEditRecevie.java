/*
 * Extends BaseModle with one JobEditModle payload in data, which stays null until setData stores a
 * reference to it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.JobEditModle;

/**
 * 编辑职位页数据
 */
public class JobEditRecevie extends BaseModle {

    private JobEditModle data;

    public JobEditModle getData() {
        return data;
    }

    public void setData(JobEditModle data) {
        this.data = data;
    }
}
