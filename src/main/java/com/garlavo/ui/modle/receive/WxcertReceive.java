/*
 * Extends BaseModle with a single WxcertModle in data, returned by getData as last set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WxcertModle;

public class WxcertReceive extends BaseModle {
    private WxcertModle data;

    public WxcertModle getData() {
        return data;
    }

    public void setData(WxcertModle data) {
        this.data = data;
    }
}
