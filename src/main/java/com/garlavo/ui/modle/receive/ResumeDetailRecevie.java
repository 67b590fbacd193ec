/*
 * Extends BaseModle with a single ResumeDetailModle in data, kept by reference and null until
 * setData runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeDetailModle;

public class ResumeDetailRecevie extends BaseModle {
    private ResumeDetailModle data;

    public ResumeDetailModle getData() {
        return data;
    }

    public void setData(ResumeDetailModle data) {
        this.data = data;
    }
}
