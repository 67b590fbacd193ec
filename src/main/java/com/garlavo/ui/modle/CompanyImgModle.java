/*
 * Extends BaseModle with a single list of CompanyImgsModle in `data`, which is null until set.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class CompanyImgModle extends BaseModle {


    private List<CompanyImgsModle> data;


    public List<CompanyImgsModle> getData() {
        return data;
    }

    public void setData(List<CompanyImgsModle> data) {
        this.data = data;
    }
}
