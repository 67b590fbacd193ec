// Stand-in for Aliyun VOD upload com.alibaba.sdk.android.vod.upload.model.VodUploadResult: the id the
// uploaded video got.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoid;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    /** Only an image upload has one; the stand-in uploads videos only. */
    public String getImageUrl() {
        return null;
    }
}
