/*
 * Uploads a local video to the Alibaba Cloud VOD service in two stages. First, fetchUploadAuth
 * asks the app server for upload credentials through ApiRequests.uploadOssPress. On success it
 * passes them with the file path to startUpload, which builds a VOD client, queues the file and
 * starts it. The client's callback hands over the credentials when the upload starts, stores the
 * video id in videoId, and reports the outcome through the onUploadSuccess and onUploadFailed
 * hooks that subclasses override. The inherited loading dialog is shown while credentials are
 * fetched and again during the upload. A separate helper requests runtime permissions that are not
 * yet granted.
 */
package com.garlavo.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garlavo.ui.modle.OSSPressModle;
import com.garlavo.ui.modle.receive.OSSPressReceive;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.LogUtils;

public abstract class VideoUploadFragment extends ImagePickerFragment {
    /**
     * Replaced by each startUpload call. The callback built there reads this field rather than a
     * local, so it works with the client created most recently.
     */
    private VODUploadClient uploader;
    private static final int REQUEST_CODE_PERMISSIONS = 1001;
    /**
     * This class only appends to the list, so entries from earlier calls stay in it and are
     * requested again.
     */
    protected List<String> pendingPermissions = new ArrayList<>();
    /**
     * Empty until an upload succeeds, then set to the video id from the credential response.
     */
    protected String videoId = "";

    /**
     * Default no-ops that subclasses override. onUploadFailed receives nothing, and
     * onUploadSuccess receives the local video path.
     */
    protected void onUploadFailed() {
    }

    protected void onUploadSuccess(String videoLocal) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // Denied permissions are only logged; nothing is retried or shown to the user
                // here.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.d("TAG", permissions[i] + " 权限被用户禁止！");
                    }
                }
                break;
        }
    }

    protected void requestPermissions(String[] permissions) {
        // Before Android M, permissions are granted at install time, so the method does nothing on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(permissions[i]);
                }
            }
            if (!pendingPermissions.isEmpty()) {
                // Only ungranted permissions are requested, under the fixed code that
                // onRequestPermissionsResult matches.
                String[] pendingArray = pendingPermissions.toArray(new String[pendingPermissions.size()]);
                ActivityCompat.requestPermissions(getActivity(), pendingArray, REQUEST_CODE_PERMISSIONS);
            }

        }
    }

    protected void fetchUploadAuth(final String filePath, final String localName, final String path) {
        ApiRequests.uploadOssPress(localName, path, new JsonResponseCallback<OSSPressReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissLoading();
                // The hook runs only while the fragment still has a context, since the response
                // can arrive after it is detached.
                if (getContext() != null) {
                    onUploadFailed();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Only an existing dialog is made non-cancelable here; when the field is null,
                // showLoading creates a new one with its default setting.
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                dismissLoading();
                if (getContext() != null) {
                    onUploadFailed();
                }
            }

            @Override
            public void onSuccess(OSSPressReceive receive) {
                super.onSuccess(receive);
                if (getContext() != null) {
                    // onFinish closes the dialog after this, and onUploadStarted shows it again
                    // once the VOD client begins.
                    startUpload(filePath, receive.getData());
                }
            }
        });
    }

    protected void startUpload(final String localVideo, final OSSPressModle uploadAuth) {
        // A new client is made for each upload, and its callback is set with init before any file
        // is added or started.
        uploader = new VODUploadClientImpl(getContext());

        ResumableVODUploadCallback callback = new ResumableVODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                dismissLoading();
                // The id is taken from the credential response, not from the upload result.
                videoId = uploadAuth.getVideoId();
                LogUtils.d("TAG", "上传成功!");
                LogUtils.d("TAG", "VideoId：" + uploadAuth.getVideoId());
                LogUtils.d("TAG", "CoverUrl：" + info.getVodInfo().getCoverUrl());
                LogUtils.d("TAG", "Bucket：" + info.getBucket());
                LogUtils.d("TAG", "Endpoint：" + info.getEndpoint());
                LogUtils.d("TAG", "FilePath：" + info.getFilePath());
                onUploadSuccess(localVideo);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                LogUtils.d("TAG", "上传失败！" + code + ";message:" + message);
                dismissLoading();
                // The call is qualified because the bare name would resolve to this callback's own
                // three-argument onUploadFailed, not the fragment's hook.
                VideoUploadFragment.this.onUploadFailed();
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogUtils.d("TAG", "上传完成：" + result.getVideoid());
                LogUtils.d("TAG", "上传完成：" + result.getImageUrl());
                dismissLoading();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                // Integer percentage: 300 of 1200 bytes logs 25.
                LogUtils.d("TAG", "上传中：" + uploadedSize * 100 / totalSize);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // 上传重试开始回调
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                // 上传重试成功回调
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                super.onUploadStarted(info);
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
                LogUtils.d("TAG", "开始上传！");
                // This is where the server-issued credentials and upload address reach the client
                // for the file being started.
                uploader.setUploadAuthAndAddress(info, uploadAuth.getFullUploadAuth(), uploadAuth.getFullUploadAddress());
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                dismissLoading();
                // An expired credential is reported as a failure; no new credentials are fetched.
                VideoUploadFragment.this.onUploadFailed();
                LogUtils.d("TAG", "凭证过期,重新上传!");
            }
        };
        uploader.init(callback);
        VodInfo vodInfo =new VodInfo();
        vodInfo.setTitle("标题");
        vodInfo.setDesc("描述.");
        vodInfo.setCateId(19);
        // The file is queued with a fixed title, description and category, and start then begins
        // the callback sequence.
        uploader.addFile(localVideo, vodInfo);
        uploader.start();
    }
}
