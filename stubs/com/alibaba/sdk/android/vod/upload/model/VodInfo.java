// Stand-in for Aliyun VOD upload com.alibaba.sdk.android.vod.upload.model.VodInfo: the video's
// title, description, category and cover. The stand-in upload sends nothing to the video service,
// so it keeps none of them, and no cover URL comes back.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setCateId(Integer cateId) {
    }

    public String getCoverUrl() {
        return null;
    }
}
