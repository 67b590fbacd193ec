/*
 * Adds a UserRankModle list to BaseModle; data is package-private, so this package can reach it
 * without the accessors.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.UserRankModle;

import java.util.List;

public class UserRankReceive extends BaseModle {
    List<UserRankModle> data;

    public List<UserRankModle> getData() {
        return data;
    }

    public void setData(List<UserRankModle> data) {
        this.data = data;
    }
}
