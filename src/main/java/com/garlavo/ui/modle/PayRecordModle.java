/*
 * Holds four strings for one payment record, setmeal_name, addtime, pay_money and agreement, set
 * and read through plain accessors.
 */
package com.garlavo.ui.modle;

public class PayRecordModle {

    private String setmeal_name;
    private String addtime;
    /**
     * The amount is text, so sums need parsing, and a non-numeric value would fail there.
     */
    private String pay_money;
    private String agreement;

    public String getAddtime() {
        return addtime;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getSetmeal_name() {
        return setmeal_name;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setSetmeal_name(String setmeal_name) {
        this.setmeal_name = setmeal_name;
    }
}
