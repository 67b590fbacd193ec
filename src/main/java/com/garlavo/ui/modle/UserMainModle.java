/*
 * BaseModle subclass with three parts: an ArrayList of Ad banners, an ArrayList of UserMainData
 * entries and one MainListInfo. UserMainData is an inner, non-static class holding a job listing's
 * fields, so each instance carries a hidden reference to an enclosing UserMainModle and direct
 * construction needs one, as in outer.new UserMainData(). Accessors only store and return fields,
 * sharing lists and arrays by reference.
 */
package com.garlavo.ui.modle;

import java.util.ArrayList;

public class UserMainModle extends BaseModle {

    /**
     * Independent of data: the banner list and the entry list are set separately and may differ in
     * size or be null on their own.
     */
    private ArrayList<Ad> banner;
    private ArrayList<UserMainData> data;
    /**
     * A single object, not a list; null until setListinfo runs.
     */
    private MainListInfo listinfo;

    public ArrayList<Ad> getBanner() {
        return banner;
    }

    public ArrayList<UserMainData> getData() {
        return data;
    }

    public MainListInfo getListinfo() {
        return listinfo;
    }

    public void setBanner(ArrayList<Ad> banner) {
        this.banner = banner;
    }

    public void setData(ArrayList<UserMainData> data) {
        this.data = data;
    }

    public void setListinfo(MainListInfo listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Mirrors UserLookedJobModle.UserLookedJobData field for field, but the two types are distinct
     * and not interchangeable; a change to one leaves the other as it was.
     */
    public class UserMainData {
        private String addtime;
        private String age;
        private String companyname;
        /**
         * Kept as text, so sorting entries by it needs parsing; a plain String compare would order
         * 10 before 9.
         */
        private String distance;
        private String district_cn;
        private String education_cn;
        private String experience_cn;
        private String id;
        private String job_id;
        private String job_name;
        private String jobs_name;
        /**
         * The only int field; a jp never set reads as 0.
         */
        private int jp;
        private String logo;
        /**
         * Like addtime, a String with no parsing, so any ordering by time is up to the caller.
         */
        private String refreshtime;
        /**
         * Shared by reference through getTag and setTag; an empty array and null are both possible
         * and are not the same.
         */
        private String[] tag;
        private String wage_cn;

        public String getAddtime() {
            return addtime;
        }

        public String getAge() {
            return age;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistrict_cn() {
            return district_cn;
        }

        public String getEducation_cn() {
            return education_cn;
        }

        public String getExperience_cn() {
            return experience_cn;
        }

        public String getId() {
            return id;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getJobs_name() {
            return jobs_name;
        }

        public int getJp() {
            return jp;
        }

        public String getLogo() {
            return logo;
        }

        public String getRefreshtime() {
            return refreshtime;
        }

        public String[] getTag() {
            return tag;
        }

        public String getWage_cn() {
            return wage_cn;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistrict_cn(String district_cn) {
            this.district_cn = district_cn;
        }

        public void setEducation_cn(String education_cn) {
            this.education_cn = education_cn;
        }

        public void setExperience_cn(String experience_cn) {
            this.experience_cn = experience_cn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public void setJobs_name(String jobs_name) {
            this.jobs_name = jobs_name;
        }

        public void setJp(int jp) {
            this.jp = jp;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setRefreshtime(String refreshtime) {
            this.refreshtime = refreshtime;
        }

        public void setTag(String[] tag) {
            this.tag = tag;
        }

        public void setWage_cn(String wage_cn) {
            this.wage_cn = wage_cn;
        }
    }
}
