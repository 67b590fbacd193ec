/*
 * BaseModle subclass carrying an ArrayList of UserLookedModle entries, each pairing an add time
 * with one UserLookedJobData that holds a job's listing fields. Both nested classes are inner, not
 * static, so each instance keeps a hidden reference to an enclosing UserLookedJobModle, and code
 * that builds one directly needs an outer instance, as in outer.new UserLookedModle(). All
 * accessors store and return fields as given, sharing lists and arrays by reference.
 */
package com.garlavo.ui.modle;

import java.util.ArrayList;

public class UserLookedJobModle extends BaseModle{

    /**
     * Null until set; the getter returns this same ArrayList, so adding or removing entries
     * through it changes this object.
     */
    private ArrayList<UserLookedModle> data;

    public ArrayList<UserLookedModle> getData() {
        return data;
    }

    public void setData(ArrayList<UserLookedModle> data) {
        this.data = data;
    }

    public class UserLookedModle {
        /**
         * This entry's own time string, separate from the addtime inside jobinfo; the two can
         * differ and nothing links them.
         */
        private String addtime;
        private UserLookedJobData jobinfo;

        public String getAddtime() {
            return addtime;
        }

        public UserLookedJobData getJobinfo() {
            return jobinfo;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setJobinfo(UserLookedJobData jobinfo) {
            this.jobinfo = jobinfo;
        }
    }

    /**
     * Same fields and types as UserMainModle.UserMainData but a distinct class, so an instance of
     * one cannot be passed where the other is expected.
     */
    public class UserLookedJobData {
        private String addtime;
        private String age;
        private String companyname;
        private String distance;
        private String district_cn;
        private String education_cn;
        private String experience_cn;
        /**
         * Both id and job_id are Strings here; nothing checks or relates them.
         */
        private String id;
        private String job_id;
        /**
         * job_name and jobs_name are separate fields set independently; reading one never falls
         * back to the other.
         */
        private String job_name;
        private String jobs_name;
        /**
         * The one int field in this class; unset it reads as 0.
         */
        private int jp;
        private String logo;
        private String refreshtime;
        /**
         * getTag returns this array itself, not a copy, so writing into it changes this object; it
         * is null until setTag runs.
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
