/*
 * Adds a JobPauseModle list to BaseModle; setData stores the caller's list itself, so later edits
 * to that list show through getData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.JobPauseModle;

import java.util.List;

/**
 * 职位上下线Modle
 */
public class JobPauseRecevie extends BaseModle {

    private List<JobPauseModle> data;

    public List<JobPauseModle> getData() {
        return data;
    }

    public void setData(List<JobPauseModle> data) {
        this.data = data;
    }
}
