/*
 * Adds to BaseModle a single JobInvDetModle held in data; setData keeps the given reference and
 * getData returns it unchanged.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.JobInvDetModle;

public class JobInvDetModleReceive extends BaseModle {
    private JobInvDetModle data;

    public JobInvDetModle getData() {
        return data;
    }

    public void setData(JobInvDetModle data) {
        this.data = data;
    }
}
