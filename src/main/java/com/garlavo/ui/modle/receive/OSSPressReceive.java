/*
 * Extends BaseModle with a single OSSPressModle in data, kept by reference and returned unchanged
 * by getData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OSSPressModle;

public class OSSPressReceive extends BaseModle {
    private OSSPressModle data;

    public OSSPressModle getData() {
        return data;
    }

    public void setData(OSSPressModle data) {
        this.data = data;
    }
}
