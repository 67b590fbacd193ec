/*
 * Bundles two display strings with a list of ShieldCompanyModle entries; accessors store and
 * return each field as given, and the list is shared by reference, not copied, so changes made
 * through getShield reach this object.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ShieldModle {
    private String display;
    private String displayname;
    private List<ShieldCompanyModle> shield;

    public String getDisplay() {
        return display;
    }

    public String getDisplayname() {
        return displayname;
    }

    public List<ShieldCompanyModle> getShield() {
        return shield;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public void setShield(List<ShieldCompanyModle> shield) {
        this.shield = shield;
    }
}
