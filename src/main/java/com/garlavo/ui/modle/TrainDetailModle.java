/*
 * Serializable holder for one training course's fields: ids and the issign value as ints, names,
 * price, address, time and links as Strings, plus an image list, a lecturer list and an
 * organisation object. Accessors store and return fields with no checks or copies. Java
 * serialization of an instance succeeds only if the lecturer, organisation and list objects it
 * references at that moment are serializable too.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainDetailModle implements Serializable {

    private int company_id;
    private String countware;
    private String course_contents;
    private String course_name;
    /**
     * The price is a String, so totals or comparisons need parsing; a null here means it was never
     * set.
     */
    private String course_price;
    private int id;
    /**
     * Declared as ArrayList, not List, so setImglist accepts only an ArrayList or a subclass,
     * unlike setLecturer.
     */
    private ArrayList<String> imglist;
    /**
     * An int with no range check; a value never set reads as 0, the same as an explicit 0.
     */
    private int issign;
    private List<LecturerModle> lecturer;
    private String live_url;
    private SchoolOrgModle orginfo;
    private String share_url;
    private String train_address;
    private String train_time;

    public int getCompany_id() {
        return company_id;
    }

    public String getCountware() {
        return countware;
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

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller adding images changes this object's state.
     */
    public ArrayList<String> getImglist() {
        return imglist;
    }

    public int getIssign() {
        return issign;
    }

    public List<LecturerModle> getLecturer() {
        return lecturer;
    }

    public String getLive_url() {
        return live_url;
    }

    public SchoolOrgModle getOrginfo() {
        return orginfo;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTrain_address() {
        return train_address;
    }

    public String getTrain_time() {
        return train_time;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCountware(String countware) {
        this.countware = countware;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImglist(ArrayList<String> imglist) {
        this.imglist = imglist;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public void setLecturer(List<LecturerModle> lecturer) {
        this.lecturer = lecturer;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setOrginfo(SchoolOrgModle orginfo) {
        this.orginfo = orginfo;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTrain_address(String train_address) {
        this.train_address = train_address;
    }

    public void setTrain_time(String train_time) {
        this.train_time = train_time;
    }
}
