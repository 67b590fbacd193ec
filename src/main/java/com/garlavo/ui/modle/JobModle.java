/*
 * Adds a list of JobInfo to BaseModle, readable through getData, with no setter declared here.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class JobModle extends BaseModle {
    private List<JobInfo> data;

    public List<JobInfo> getData() {
        return data;
    }
}
