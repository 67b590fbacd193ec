/*
 * Plain data holder for one account record, with eight String fields and a getter and setter for
 * each. Every value, including paytime and order_no, is kept as raw text; any parsing or
 * formatting is left to the caller.
 */
package com.garlavo.ui.modle;

public class AccountInfoModle {

    /**
     * No field is initialised, so each getter returns null until its setter runs.
     */
    private String account_sort;
    private String account_way;
    private String opt;
    private String order_no;
    private String paytime;
    private String portrait;
    private String theme;
    private String username;

    public String getAccount_sort() {
        return account_sort;
    }

    public String getAccount_way() {
        return account_way;
    }

    public String getOpt() {
        return opt;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTheme() {
        return theme;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount_sort(String account_sort) {
        this.account_sort = account_sort;
    }

    public void setAccount_way(String account_way) {
        this.account_way = account_way;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
