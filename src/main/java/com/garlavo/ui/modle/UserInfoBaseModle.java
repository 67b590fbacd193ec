/*
 * Serializable holder for eighteen profile strings covering avatar, birthday, education, email,
 * experience, files, name, hukou, mobile, qq, residence, school and sex. Several come in pairs
 * such as education and education_cn, where both halves are stored independently and nothing keeps
 * them in step. Each setter stores its argument unchanged and each getter returns it; there is no
 * validation, trimming or formatting.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class UserInfoBaseModle implements Serializable {

    private String avatars;
    /**
     * Kept as a String with no format check, so anything computed from it needs parsing by the
     * caller.
     */
    private String birthday;
    private String education;
    /**
     * Set separately from education; updating one leaves the other unchanged.
     */
    private String education_cn;
    private String email;
    private String experience;
    private String experience_cn;
    /**
     * A single String rather than a list; any structure inside it is left to the caller.
     */
    private String files;
    private String fullname;
    private String hukou;
    private String hukou_cn;
    /**
     * Stored as text with no format check, so leading zeros or separators survive exactly as
     * given.
     */
    private String mobile;
    private String qq;
    private String residence;
    private String residence_cn;
    /**
     * Only the _cn half exists for school; there is no separate school field.
     */
    private String school_cn;
    private String sex;
    /**
     * Independent of sex; both must be set for the pair to agree.
     */
    private String sex_cn;

    public String getAvatars() {
        return avatars;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getEducation_cn() {
        return education_cn;
    }

    public String getEmail() {
        return email;
    }

    public String getExperience() {
        return experience;
    }

    public String getExperience_cn() {
        return experience_cn;
    }

    public String getFiles() {
        return files;
    }

    public String getFullname() {
        return fullname;
    }

    public String getHukou() {
        return hukou;
    }

    public String getHukou_cn() {
        return hukou_cn;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getResidence() {
        return residence;
    }

    public String getResidence_cn() {
        return residence_cn;
    }

    public String getSchool_cn() {
        return school_cn;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_cn() {
        return sex_cn;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducation_cn(String education_cn) {
        this.education_cn = education_cn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExperience_cn(String experience_cn) {
        this.experience_cn = experience_cn;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setHukou(String hukou) {
        this.hukou = hukou;
    }

    public void setHukou_cn(String hukou_cn) {
        this.hukou_cn = hukou_cn;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setResidence_cn(String residence_cn) {
        this.residence_cn = residence_cn;
    }

    public void setSchool_cn(String school_cn) {
        this.school_cn = school_cn;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_cn(String sex_cn) {
        this.sex_cn = sex_cn;
    }
}
