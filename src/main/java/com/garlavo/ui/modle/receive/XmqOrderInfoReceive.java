/*
 * Extends BaseModle with one XmqOrderInfo in data, returned by getData exactly as last passed to
 * setData.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqOrderInfo;

/**
 * 命题订单详情页返回
 */

public class XmqOrderInfoReceive extends BaseModle{
   private XmqOrderInfo data;

    public XmqOrderInfo getData() {
        return data;
    }

    public void setData(XmqOrderInfo data) {
        this.data = data;
    }
}
