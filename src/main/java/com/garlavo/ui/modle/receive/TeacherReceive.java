/*
 * Adds a TeacherModle list to BaseModle in data; the caller's list is stored as is, so later
 * changes show through getData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.TeacherModle;

import java.util.List;

public class TeacherReceive extends BaseModle {
    private List<TeacherModle> data;

    public List<TeacherModle> getData() {
        return data;
    }

    public void setData(List<TeacherModle> data) {
        this.data = data;
    }
}
