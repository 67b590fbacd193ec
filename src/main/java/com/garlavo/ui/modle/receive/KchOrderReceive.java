/*
 * Extends BaseModle with one KchOrderModle in data, stored and returned by reference and null
 * until setData runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchOrderModle;

/**
 * 课程订单表
 */
public class KchOrderReceive extends BaseModle {
    private KchOrderModle data;

    public KchOrderModle getData() {
        return data;
    }

    public void setData(KchOrderModle data) {
        this.data = data;
    }
}
