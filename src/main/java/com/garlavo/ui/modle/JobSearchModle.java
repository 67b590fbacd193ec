package com.garlavo.ui.modle;

import java.util.List;

/**
 * Response body holding search results. It has a getter only, so data stays null until assigned.
 */
public class JobSearchModle extends BaseModle {
    private List<JobSearchInfo> data;

    public List<JobSearchInfo> getData() {
        return data;
    }
}
