/*
 * Data holder for five score values: average, count, minimum, the user's own score and the user's
 * status. All are Strings with getters and setters.
 */
package com.garlavo.ui.modle;

public class Competitive {

    /**
     * Numbers are kept as text, so a caller that compares or computes with them must parse them
     * and handle null or non-numeric input.
     */
    private String avg_score;
    private String count;
    private String min_score;
    private String my_score;
    private String my_status;

    public String getAvg_score() {
        return avg_score;
    }

    public String getCount() {
        return count;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getMy_score() {
        return my_score;
    }

    public String getMy_status() {
        return my_status;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public void setMy_score(String my_score) {
        this.my_score = my_score;
    }

    public void setMy_status(String my_status) {
        this.my_status = my_status;
    }
}
