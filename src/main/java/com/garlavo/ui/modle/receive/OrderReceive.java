/*
 * Extends BaseModle with one KchOrderModle in data, the same payload type as KchOrderReceive, null
 * until setData runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchOrderModle;

/**
 * 提交课程订单返回
 */

public class OrderReceive extends BaseModle {
    private KchOrderModle data;

    public KchOrderModle getData() {
        return data;
    }

    public void setData(KchOrderModle data) {
        this.data = data;
    }
}
