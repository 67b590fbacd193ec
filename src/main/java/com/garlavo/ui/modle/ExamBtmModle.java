/*
 * Extends BaseModle with a single Ad in `data`, which is null until setData is called.
 */
package com.garlavo.ui.modle;

public class ExamBtmModle extends BaseModle {

    private Ad data;

    public Ad getData() {
        return data;
    }

    public void setData(Ad data) {
        this.data = data;
    }
}
