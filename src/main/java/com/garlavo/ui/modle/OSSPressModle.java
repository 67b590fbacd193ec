/*
 * Holds a video id and two upload strings, fullUploadAddress and fullUploadAuth, set and read
 * through plain accessors.
 */
package com.garlavo.ui.modle;

public class OSSPressModle {

    /**
     * The field name starts with a capital letter, so setVideoId can assign it without this,
     * because the parameter videoId differs only in case.
     */
    private String VideoId;
    private String fullUploadAddress;
    private String fullUploadAuth;

    public String getFullUploadAddress() {
        return fullUploadAddress;
    }

    public String getFullUploadAuth() {
        return fullUploadAuth;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setFullUploadAddress(String fullUploadAddress) {
        this.fullUploadAddress = fullUploadAddress;
    }

    public void setFullUploadAuth(String fullUploadAuth) {
        this.fullUploadAuth = fullUploadAuth;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    /**
     * Prints all three fields, including fullUploadAuth, so logging the object writes that value
     * out as well.
     */
    @Override
    public String toString() {
        return "OSSPressModle{" +
                "VideoId='" + VideoId + '\'' +
                ", fullUploadAddress='" + fullUploadAddress + '\'' +
                ", fullUploadAuth='" + fullUploadAuth + '\'' +
                '}';
    }
}
