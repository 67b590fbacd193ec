/*
 * Extends BaseModle with a single OrgallCourseModle in data rather than a list; getData returns
 * null until setData assigns it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OrgallCourseModle;

/**
 * 获取全部课程返回
 */

public class OrgallCourseReceive extends BaseModle {
    private OrgallCourseModle data;

    public OrgallCourseModle getData() {
        return data;
    }

    public void setData(OrgallCourseModle data) {
        this.data = data;
    }
}
