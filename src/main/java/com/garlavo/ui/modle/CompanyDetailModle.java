/*
 * Serializable holder that extends BaseModle and pairs one CompanyModle (`data`) with an ArrayList
 * of CompanyImgsModle images. Both are null until their setters run.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also needs CompanyModle, CompanyImgsModle and BaseModle's
 * state to be serializable.
 */
public class CompanyDetailModle extends BaseModle implements Serializable {

    private ArrayList<CompanyImgsModle> companyimg;
    private CompanyModle data;

    public ArrayList<CompanyImgsModle> getCompanyimg() {
        return companyimg;
    }

    public CompanyModle getData() {
        return data;
    }

    public void setCompanyimg(ArrayList<CompanyImgsModle> companyimg) {
        this.companyimg = companyimg;
    }

    public void setData(CompanyModle data) {
        this.data = data;
    }
}
