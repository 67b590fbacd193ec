/*
 * Plain holder for six score values: setters store each value as given and getters return it
 * unchanged, with no validation or computed fields. Serializable lets instances pass through Java
 * serialization.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class Score implements Serializable {
    private int avg_deve;
    private int avg_env;
    private int avg_sacle;
    /**
     * A String, unlike the int averages beside it, so arithmetic with them needs parsing first;
     * unset it reads as null, while unset ints read as 0.
     */
    private String avg_total;
    private int avg_welfare;
    private String total;

    public int getAvg_deve() {
        return avg_deve;
    }

    public int getAvg_env() {
        return avg_env;
    }

    public int getAvg_sacle() {
        return avg_sacle;
    }

    public String getAvg_total() {
        return avg_total;
    }

    public int getAvg_welfare() {
        return avg_welfare;
    }

    public String getTotal() {
        return total;
    }

    public void setAvg_deve(int avg_deve) {
        this.avg_deve = avg_deve;
    }

    public void setAvg_env(int avg_env) {
        this.avg_env = avg_env;
    }

    public void setAvg_sacle(int avg_sacle) {
        this.avg_sacle = avg_sacle;
    }

    public void setAvg_total(String avg_total) {
        this.avg_total = avg_total;
    }

    public void setAvg_welfare(int avg_welfare) {
        this.avg_welfare = avg_welfare;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
