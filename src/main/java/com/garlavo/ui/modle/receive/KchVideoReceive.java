/*
 * Extends BaseModle with a single KchVideoModle in data, which getData returns as null until
 * setData assigns it.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchVideoModle;

public class KchVideoReceive extends BaseModle {
    private KchVideoModle data;

    public KchVideoModle getData() {
        return data;
    }

    public void setData(KchVideoModle data) {
        this.data = data;
    }
}
