/*
 * Wrapper holding a list of AccountDetailModle entries; the list is null until setList is called.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class AccountDetailList {

    private List<AccountDetailModle> list;

    public List<AccountDetailModle> getList() {
        return list;
    }

    public void setList(List<AccountDetailModle> list) {
        this.list = list;
    }
}
