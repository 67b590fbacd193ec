/*
 * Collects a company name, logo, tel, an int points value, a setmeal name and end time, a reminder
 * string, and a list of VipTypeModle entries. Setters store values without checks and getters hand
 * back the stored references.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class StandardModle {
    private String companyname;
    private String logo;
    private String meal_min_remind;
    /**
     * The only numeric field here; unset it reads as 0, which cannot be told apart from a real
     * zero.
     */
    private int points;
    private String setmeal;
    /**
     * Kept as text, so ordering or comparing it needs parsing first.
     */
    private String setmeal_endtime;
    private List<VipTypeModle> standard;
    private String tel;

    public String getCompanyname() {
        return companyname;
    }

    public String getLogo() {
        return logo;
    }

    public String getMeal_min_remind() {
        return meal_min_remind;
    }

    public int getPoints() {
        return points;
    }

    public String getSetmeal() {
        return setmeal;
    }

    public String getSetmeal_endtime() {
        return setmeal_endtime;
    }

    public List<VipTypeModle> getStandard() {
        return standard;
    }

    public String getTel() {
        return tel;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMeal_min_remind(String meal_min_remind) {
        this.meal_min_remind = meal_min_remind;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setSetmeal(String setmeal) {
        this.setmeal = setmeal;
    }

    public void setSetmeal_endtime(String setmeal_endtime) {
        this.setmeal_endtime = setmeal_endtime;
    }

    public void setStandard(List<VipTypeModle> standard) {
        this.standard = standard;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
