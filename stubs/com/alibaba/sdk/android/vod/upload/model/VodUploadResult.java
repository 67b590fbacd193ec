// Stand-in for Aliyun VOD upload com.alibaba.sdk.android.vod.upload.model.VodUploadResult: the id the
// uploaded video got, and its image URL for an image upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoid;
    private String imageUrl;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
