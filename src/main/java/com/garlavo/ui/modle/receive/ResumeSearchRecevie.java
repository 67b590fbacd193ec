/*
 * Adds a ResumeSearchModle list to BaseModle in data; setData keeps the caller's list itself, and
 * getData returns null before any set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeSearchModle;

import java.util.List;

public class ResumeSearchRecevie extends BaseModle {
    private List<ResumeSearchModle> data;

    public List<ResumeSearchModle> getData() {
        return data;
    }

    public void setData(List<ResumeSearchModle> data) {
        this.data = data;
    }
}
