/*
 * A serializable job listing record, filled one field at a time through setters and read back
 * through getters. equals and hashCode both cover all twelve fields, including the tag array by
 * content, the selector flag and the jp number, so two listings match only when every field
 * agrees. toString prints the same fields for logging. Because both methods read mutable fields,
 * an instance must not be changed while it sits in a HashSet or serves as a HashMap key, or
 * lookups will miss it.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.Arrays;

public class JobInfo implements Serializable {
    private String id;
    private String jobs_name;//岗位名称
    private String companyname;
    private String district_cn;
    private String experience_cn;
    private String wage_cn;
    private String education_cn;
    private String nature_cn;
    /**
     * setTag and getTag pass this same array in and out, so editing its elements afterwards
     * changes the equals and hashCode results of this object.
     */
    private String[] tag;
    private String refreshtime;
    /**
     * Starts true for every new instance, while JobSearchInfo starts its selector false; since
     * equals and hashCode include it, calling setSelector changes both results.
     */
    private boolean selector = true;
    private int jp;

    /**
     * Checks identity first, then requires exactly the same runtime class, so an instance of a
     * subclass never equals a plain JobInfo. The primitive fields are compared first as cheap
     * early exits, then each String in null-safe form where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobInfo jobInfo = (JobInfo) o;

        if (selector != jobInfo.selector) return false;
        if (jp != jobInfo.jp) return false;
        if (id != null ? !id.equals(jobInfo.id) : jobInfo.id != null) return false;
        if (jobs_name != null ? !jobs_name.equals(jobInfo.jobs_name) : jobInfo.jobs_name != null)
            return false;
        if (companyname != null ? !companyname.equals(jobInfo.companyname) : jobInfo.companyname != null)
            return false;
        if (district_cn != null ? !district_cn.equals(jobInfo.district_cn) : jobInfo.district_cn != null)
            return false;
        if (experience_cn != null ? !experience_cn.equals(jobInfo.experience_cn) : jobInfo.experience_cn != null)
            return false;
        if (wage_cn != null ? !wage_cn.equals(jobInfo.wage_cn) : jobInfo.wage_cn != null)
            return false;
        if (education_cn != null ? !education_cn.equals(jobInfo.education_cn) : jobInfo.education_cn != null)
            return false;
        if (nature_cn != null ? !nature_cn.equals(jobInfo.nature_cn) : jobInfo.nature_cn != null)
            return false;
        // Arrays.equals compares element by element and treats two null arrays as equal, so
        // {"a","b"} equals another {"a","b"} array but not {"b","a"}.
        if (!Arrays.equals(tag, jobInfo.tag)) return false;
        return refreshtime != null ? refreshtime.equals(jobInfo.refreshtime) : jobInfo.refreshtime == null;
    }

    public String getCompanyname() {
        return companyname;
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
     * Folds the same twelve fields as equals with the multiply-by-31 scheme, with null Strings and
     * a null tag array counting as 0, so objects that are equal always get the same hash. For
     * example, a fresh instance with every String null, selector true and jp 0 stays at 0 through
     * the tag and refreshtime steps. The selector step then gives 1, and the jp step gives 31*1+0
     * = 31.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (jobs_name != null ? jobs_name.hashCode() : 0);
        result = 31 * result + (companyname != null ? companyname.hashCode() : 0);
        result = 31 * result + (district_cn != null ? district_cn.hashCode() : 0);
        result = 31 * result + (experience_cn != null ? experience_cn.hashCode() : 0);
        result = 31 * result + (wage_cn != null ? wage_cn.hashCode() : 0);
        result = 31 * result + (education_cn != null ? education_cn.hashCode() : 0);
        result = 31 * result + (nature_cn != null ? nature_cn.hashCode() : 0);
        // Arrays.hashCode hashes the elements rather than the array identity, which keeps this in
        // step with the Arrays.equals check in equals.
        result = 31 * result + Arrays.hashCode(tag);
        result = 31 * result + (refreshtime != null ? refreshtime.hashCode() : 0);
        result = 31 * result + (selector ? 1 : 0);
        result = 31 * result + jp;
        return result;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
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

    /**
     * The tag array goes through Arrays.toString, so its contents print as [a, b] rather than an
     * array identity, and a null array prints as null.
     */
    @Override
    public String toString() {
        return "JobInfo{" +
                "id='" + id + '\'' +
                ", jobs_name='" + jobs_name + '\'' +
                ", companyname='" + companyname + '\'' +
                ", district_cn='" + district_cn + '\'' +
                ", experience_cn='" + experience_cn + '\'' +
                ", wage_cn='" + wage_cn + '\'' +
                ", education_cn='" + education_cn + '\'' +
                ", nature_cn='" + nature_cn + '\'' +
                ", tag=" + Arrays.toString(tag) +
                ", refreshtime='" + refreshtime + '\'' +
                ", selector=" + selector +
                ", jp=" + jp +
                '}';
    }
}
