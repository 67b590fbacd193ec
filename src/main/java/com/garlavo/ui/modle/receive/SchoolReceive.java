/*
 * Extends BaseModle with a single SchoolModle in data, returned by reference and null until
 * setData assigns it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.SchoolModle;

/**
 * 学院接口对象
 */

public class SchoolReceive extends BaseModle {
    private SchoolModle data;

    public SchoolModle getData() {
        return data;
    }

    public void setData(SchoolModle data) {
        this.data = data;
    }
}
