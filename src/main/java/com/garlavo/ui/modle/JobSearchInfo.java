/*
 * A serializable job search result carrying the JobInfo-style fields plus age and distance
 * strings. equals and hashCode cover all fourteen fields and carry the KITKAT API requirement
 * because they use java.util.Objects. Unlike JobInfo, equals uses instanceof, so subclass
 * instances can compare equal, and the selector flag starts false.
 */
package com.garlavo.ui.modle;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class JobSearchInfo implements Serializable {

    /**
     * Starts false, the opposite of JobInfo, and is part of equality, so toggling it changes
     * equals and hashCode.
     */
    private boolean selector = false;
    private String id;
    private String jobs_name;
    private String companyname;
    private String district_cn;
    private String experience_cn;
    private String wage_cn;
    private String education_cn;
    private String nature_cn;
    private String[] tag;
    private String refreshtime;
    private String age;
    /**
     * age and distance both take part in equals, so two results for the same id that differ only
     * in distance text are not equal.
     */
    private String  distance;
    private int jp;

    /**
     * instanceof already yields false for null, so no separate null check is needed. Fields are
     * read through getters, so a subclass that overrides a getter also changes what is compared.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JobSearchInfo)) return false;
        JobSearchInfo that = (JobSearchInfo) o;
        // Objects.equals treats two nulls as equal, and Arrays.equals compares the tag elements in
        // order rather than the array references.
        return isSelector() == that.isSelector() &&
                getJp() == that.getJp() &&
                Objects.equals(getId(), that.getId()) &&
                Objects.equals(getJobs_name(), that.getJobs_name()) &&
                Objects.equals(getCompanyname(), that.getCompanyname()) &&
                Objects.equals(getDistrict_cn(), that.getDistrict_cn()) &&
                Objects.equals(getExperience_cn(), that.getExperience_cn()) &&
                Objects.equals(getWage_cn(), that.getWage_cn()) &&
                Objects.equals(getEducation_cn(), that.getEducation_cn()) &&
                Objects.equals(getNature_cn(), that.getNature_cn()) &&
                Arrays.equals(getTag(), that.getTag()) &&
                Objects.equals(getRefreshtime(), that.getRefreshtime()) &&
                Objects.equals(getAge(), that.getAge()) &&
                Objects.equals(getDistance(), that.getDistance());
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

    public String getJobs_name() {
        return jobs_name;
    }

    public int getJp() {
        return jp;
    }

    public String getNature_cn() {
        return nature_cn;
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

    /**
     * Hashes the thirteen non-array fields with Objects.hash, boxing selector and jp, then
     * multiplies by 31 and adds Arrays.hashCode(tag). Passing the tag array straight into
     * Objects.hash would hash it by identity and break agreement with the element-wise check in
     * equals. A null tag adds 0 to the result.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        return (Objects.hash(getId(), getJobs_name(), getCompanyname(), getDistrict_cn(), getExperience_cn
                (),
                getWage_cn(), getEducation_cn(), getNature_cn(), getRefreshtime(), isSelector(),
                getJp(), getAge(), getDistance()) * 31) + Arrays.hashCode(getTag());
    }

    public boolean isSelector() {
        return selector;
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

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public void setJp(int jp) {
        this.jp = jp;
    }

    public void setNature_cn(String nature_cn) {
        this.nature_cn = nature_cn;
    }

    public void setRefreshtime(String refreshtime) {
        this.refreshtime = refreshtime;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public void setTag(String[] tag) {
        this.tag = tag;
    }

    public void setWage_cn(String wage_cn) {
        this.wage_cn = wage_cn;
    }

}
