/*
 * Extends BaseModle with one TrainDetailModle in data and implements Serializable, so Java
 * serialization of an instance also serializes that data object.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.TrainDetailModle;

import java.io.Serializable;

/**
 * 培训详情接口对象
 */

public class TrainDetailReceive extends BaseModle implements Serializable {
    private TrainDetailModle data;

    public TrainDetailModle getData() {
        return data;
    }

    public void setData(TrainDetailModle data) {
        this.data = data;
    }
}
