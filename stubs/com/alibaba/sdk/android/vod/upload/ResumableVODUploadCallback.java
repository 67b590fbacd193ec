// Stand-in for Aliyun VOD upload com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback: the
// upload's progress and outcome, file by file.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

public abstract class ResumableVODUploadCallback {

    /** The app sets the file's upload auth and address here (setUploadAuthAndAddress). */
    public void onUploadStarted(UploadFileInfo info) {
    }

    public void onUploadSucceed(UploadFileInfo info) {
    }

    public void onUploadFailed(UploadFileInfo info, String code, String message) {
    }

    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
    }

    public void onUploadTokenExpired() {
    }

    public void onUploadRetry(String code, String message) {
    }

    public void onUploadRetryResume() {
    }

    public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
    }
}
