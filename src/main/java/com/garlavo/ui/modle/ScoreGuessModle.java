/*
 * Groups accuracy, answer count and total score values kept as Strings, a share link, a UserModle
 * and a list of UserScoreModle entries. Every setter stores its argument as given and every getter
 * returns it unchanged.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ScoreGuessModle {
    /**
     * Stored as text, not numbers, so callers must parse before comparing or computing; a
     * never-set value is null.
     */
    private String accuracy;
    private String countAnswer;
    private String shareurl;
    private String totalscore;
    private UserModle userinfo;
    private List<UserScoreModle> userscore;

    public String getAccuracy() {
        return accuracy;
    }

    public String getCountAnswer() {
        return countAnswer;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getTotalscore() {
        return totalscore;
    }

    public UserModle getUserinfo() {
        return userinfo;
    }

    public List<UserScoreModle> getUserscore() {
        return userscore;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setCountAnswer(String countAnswer) {
        this.countAnswer = countAnswer;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setTotalscore(String totalscore) {
        this.totalscore = totalscore;
    }

    public void setUserinfo(UserModle userinfo) {
        this.userinfo = userinfo;
    }

    public void setUserscore(List<UserScoreModle> userscore) {
        this.userscore = userscore;
    }
}
