/*
 * Holds fields for one live session: an int id plus strings for the image, live URL, start and end
 * times, course name, status and contents, each set and read through plain accessors. There is no
 * equals or hashCode, so two instances with identical fields are still different objects in lists,
 * sets and map keys. toString prints every field.
 */
package com.garlavo.ui.modle;

public class LiveModle {
    private int id;
    private String limg;
    private String live_url;
    /**
     * Start and end times are kept as raw text with no parsing here, so nothing checks their
     * format or that the start comes before the end.
     */
    private String livestarttime;
    private String course_name;
    /**
     * The status is a String, so any comparison against a state value must use equals rather than
     * ==.
     */
    private String livestatus;
    private String course_contents;
    private String liveendtime;

    public String getCourse_contents() {
        return course_contents;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getId() {
        return id;
    }

    public String getLimg() {
        return limg;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getLiveendtime() {
        return liveendtime;
    }

    public String getLivestarttime() {
        return livestarttime;
    }

    public String getLivestatus() {
        return livestatus;
    }

    public void setCourse_contents(String course_contents) {
        this.course_contents = course_contents;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimg(String limg) {
        this.limg = limg;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setLiveendtime(String liveendtime) {
        this.liveendtime = liveendtime;
    }

    public void setLivestarttime(String livestarttime) {
        this.livestarttime = livestarttime;
    }

    public void setLivestatus(String livestatus) {
        this.livestatus = livestatus;
    }

    /**
     * Null fields print inside the quotes as the text null, for example limg='null'. course_name
     * is printed right after id, not in declaration order.
     */
    @Override
    public String toString() {
        return "LiveModle{" +
                "id=" + id +
                ", course_name='" + course_name + '\'' +
                ", limg='" + limg + '\'' +
                ", live_url='" + live_url + '\'' +
                ", livestarttime='" + livestarttime + '\'' +
                ", livestatus='" + livestatus + '\'' +
                ", course_contents='" + course_contents + '\'' +
                ", liveendtime='" + liveendtime + '\'' +
                '}';
    }
}
