/*
 * Wraps one list of SearchAddrModle items; the getter returns that same list, which is null until
 * set.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class SearchAddrListModle {
    private List<SearchAddrModle> list;

    public List<SearchAddrModle> getList() {
        return list;
    }

    public void setList(List<SearchAddrModle> list) {
        this.list = list;
    }
}
