/*
 * Extends BaseModle with one UserInfoModle in data, kept by reference and null until setData runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.UserInfoModle;

public class UserInfoReceive extends BaseModle {
    private UserInfoModle data;

    public UserInfoModle getData() {
        return data;
    }

    public void setData(UserInfoModle data) {
        this.data = data;
    }
}
