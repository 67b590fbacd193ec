/*
 * Serializable holder for one course detail. It has text for the contents, name, total, price and
 * share URL, int counts of courseware and evaluations, and int flags isBuy, isFav and
 * isEvaluation. It also holds an image list, one SchoolOrgModle and a list of LecturerModle.
 * Getters and setters pass values through unchanged. Java serialization of an instance succeeds
 * only if the orginfo object and every lecturer entry are themselves serializable whenever those
 * fields are non-null.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineDetailModle implements Serializable {
    private String course_contents;
    private String course_name;
    /**
     * Total and price are strings, so any arithmetic on them needs parsing first.
     */
    private String course_total;
    private String course_price;
    private int countCourseware;
    private int countEvaluation;
    private String share_url;
    /**
     * These flags are ints, not booleans, and read as 0 when never set.
     */
    private int isBuy;
    private int isFav;
    private int isEvaluation;
    /**
     * Declared as the concrete ArrayList, so setImglist accepts only an ArrayList, while
     * setLecturer accepts any List implementation.
     */
    private ArrayList<String> imglist;
    private SchoolOrgModle orginfo;
    private List<LecturerModle> lecturer;

    public int getCountCourseware() {
        return countCourseware;
    }

    public int getCountEvaluation() {
        return countEvaluation;
    }

    public String getCourse_contents() {
        return course_contents;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_price() {
        return course_price;
    }

    public String getCourse_total() {
        return course_total;
    }

    public ArrayList<String> getImglist() {
        return imglist;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public int getIsFav() {
        return isFav;
    }

    public List<LecturerModle> getLecturer() {
        return lecturer;
    }

    public SchoolOrgModle getOrginfo() {
        return orginfo;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setCountCourseware(int countCourseware) {
        this.countCourseware = countCourseware;
    }

    public void setCountEvaluation(int countEvaluation) {
        this.countEvaluation = countEvaluation;
    }

    public void setCourse_contents(String course_contents) {
        this.course_contents = course_contents;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public void setCourse_total(String course_total) {
        this.course_total = course_total;
    }

    public void setImglist(ArrayList<String> imglist) {
        this.imglist = imglist;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public void setLecturer(List<LecturerModle> lecturer) {
        this.lecturer = lecturer;
    }

    public void setOrginfo(SchoolOrgModle orginfo) {
        this.orginfo = orginfo;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
