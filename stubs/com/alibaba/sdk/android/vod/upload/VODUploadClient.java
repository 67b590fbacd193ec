// Stand-in for Aliyun VOD upload com.alibaba.sdk.android.vod.upload.VODUploadClient: a queue of files
// to upload to the video service.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    void init(ResumableVODUploadCallback callback);

    void addFile(String filePath, VodInfo vodInfo);

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void start();
}
