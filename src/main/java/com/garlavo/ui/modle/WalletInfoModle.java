/*
 * Six String fields for one record, stored and returned unchanged by plain accessors with no
 * parsing or checks.
 */
package com.garlavo.ui.modle;

public class WalletInfoModle {
    private String act;
    private String addtime;
    private String avatars;
    /**
     * A String, not a number, so adding or comparing values needs parsing; an unset value is null
     * rather than 0.
     */
    private String current;
    private String events;
    /**
     * Kept as text, so any leading zeros are preserved exactly as given.
     */
    private String orderid;

    public String getAct() {
        return act;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAvatars() {
        return avatars;
    }

    public String getCurrent() {
        return current;
    }

    public String getEvents() {
        return events;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
