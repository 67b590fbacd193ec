/*
 * Extends BaseModle with five strings, cloudtoken, phone, complete_percent, complete_profile and
 * token, each set and read through a plain accessor with no parsing or checks.
 */
package com.garlavo.ui.modle;

public class LoginModle extends BaseModle {

    private String cloudtoken;
    private String phone;
    /**
     * Kept as text, so numeric use needs parsing, and a non-numeric or null value would fail at
     * that point.
     */
    private String complete_percent;
    private String complete_profile;
    private String token;

    public String getCloudtoken() {
        return cloudtoken;
    }

    public String getComplete_percent() {
        return complete_percent;
    }

    public String getComplete_profile() {
        return complete_profile;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setCloudtoken(String cloudtoken) {
        this.cloudtoken = cloudtoken;
    }

    public void setComplete_percent(String complete_percent) {
        this.complete_percent = complete_percent;
    }

    public void setComplete_profile(String complete_profile) {
        this.complete_profile = complete_profile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
