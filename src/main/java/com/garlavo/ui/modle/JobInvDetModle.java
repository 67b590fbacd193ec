/*
 * Holds one interview-related record: an int id, strings for job name, company name, wage,
 * interview time, phone numbers, area, added time and notes, a list of JobInfo entries and an int
 * personal_status. Every field is reached through a plain getter and setter with no checks or
 * conversion. Strings and the list stay null until set, and the ints stay 0.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class JobInvDetModle {

    /**
     * This id is an int, while JobInfo keeps its id as a String, so matching the two needs a
     * conversion.
     */
    private int id;
    private String jobs_name;
    private String company_name;
    private String wage_cn;
    private String interview_time;
    private String interview_tel;
    private String interview_mobile;
    private String interview_area;
    private String interview_addtime;
    private String notes;
    /**
     * The setter stores the caller's list itself, so both sides see later changes to it; its
     * JobInfo elements compare on all their fields.
     */
    private List<JobInfo> jobs;
    /**
     * An unset value reads as 0, so this class alone cannot tell a real 0 from a value that was
     * never set.
     */
    private int personal_status;

    public String getCompany_name() {
        return company_name;
    }

    public int getId() {
        return id;
    }

    public String getInterview_addtime() {
        return interview_addtime;
    }

    public String getInterview_area() {
        return interview_area;
    }

    public String getInterview_mobile() {
        return interview_mobile;
    }

    public String getInterview_tel() {
        return interview_tel;
    }

    public String getInterview_time() {
        return interview_time;
    }

    public List<JobInfo> getJobs() {
        return jobs;
    }

    public String getJobs_name() {
        return jobs_name;
    }

    public String getNotes() {
        return notes;
    }

    public int getPersonal_status() {
        return personal_status;
    }

    public String getWage_cn() {
        return wage_cn;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterview_addtime(String interview_addtime) {
        this.interview_addtime = interview_addtime;
    }

    public void setInterview_area(String interview_area) {
        this.interview_area = interview_area;
    }

    public void setInterview_mobile(String interview_mobile) {
        this.interview_mobile = interview_mobile;
    }

    public void setInterview_tel(String interview_tel) {
        this.interview_tel = interview_tel;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public void setJobs(List<JobInfo> jobs) {
        this.jobs = jobs;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPersonal_status(int personal_status) {
        this.personal_status = personal_status;
    }

    public void setWage_cn(String wage_cn) {
        this.wage_cn = wage_cn;
    }
}
