/*
 * Extends BaseModle with one WzhPingModle in data, a single object rather than a list, null until
 * set.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WzhPingModle;

/**
 * 我找活的安撒旦评论
 */
public class WzhPingReceive extends BaseModle {
private WzhPingModle data;

    public WzhPingModle getData() {
        return data;
    }

    public void setData(WzhPingModle data) {
        this.data = data;
    }
}
