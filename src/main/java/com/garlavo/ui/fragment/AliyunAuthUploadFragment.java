/*
 * Adds runtime permission requests and a two-stage video upload to the image-permission base
 * fragment. The upload starts with upVideoGetAuth, which asks the app server through
 * ApiRequests.uploadOssPress for an upload auth, an upload address and a video id. On success it
 * passes that model to updataVideoWithAuth. That method builds a new VOD upload client, attaches
 * the auth when the client reports the start, then adds the file and starts it. Both stages show
 * the shared mDialog progress dialog and hide it on success, failure and token expiry. Subclasses
 * react by overriding YYUploadOk, which gets the local path with videoId already set, and
 * YYUploadError.
 */
package com.garlavo.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import api.ApiRequests;
import api.JsonResponseCallback;
import com.garlavo.ui.modle.OSSPressModle;
import com.garlavo.ui.modle.receive.OSSPressReceive;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AliyunAuthUploadFragment extends BaseImgPrimissionFragment {

    /**
     * Filled by checkPermissions with each permission that is not yet granted; the whole list is
     * then requested in one batch.
     */
    protected List<String> mPermissionList = new ArrayList<>();
    /**
     * Request code that ties the requestPermissions call to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1001;


    /**
     * Stays empty until an upload succeeds, then holds the video id from the server's auth
     * response.
     */
    protected String videoId = "";

    /**
     * A new client replaces this field on each updataVideoWithAuth call; the callback reads the
     * field to attach the auth.
     */
    private VODUploadClient uploader;

    /**
     * 申请尚未授予的权限，结果在onRequestPermissionsResult()中处理
     */
    public void checkPermissions(String[] mPermissions) {
        // Below API 23 permissions are granted at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < mPermissions.length; i++) {
                if (ContextCompat.checkSelfPermission(getContext(), mPermissions[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(mPermissions[i]);
                }
            }
            if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                ActivityCompat.requestPermissions(getActivity(), permissions, MY_PERMISSIONS_REQUEST);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // Denied permissions are only logged; nothing else in this class reacts to a
                // denial.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.i("TAG", permissions[i] + " 权限被用户禁止！");
                    }
                }
            }
            break;
            default:
                break;
        }

    }


    /**
     * @方法描述：上传视频方法
     */
    protected void upVideoGetAuth(final String path, String Title, String fileName) {
        ApiRequests.uploadOssPress(Title, fileName, new JsonResponseCallback<OSSPressReceive>() {

            @Override
            public void onStart() {
                super.onStart();
                // Blocks back-cancel on a progress dialog that already exists, then shows the
                // dialog with an empty message.
                if (mDialog != null) {
                    mDialog.setCancelable(false);
                }
                showProgressDialog("");
            }

            @Override
            public void onSuccess(OSSPressReceive model) {
                super.onSuccess(model);
                // The response can arrive after the fragment has detached; a null context then
                // skips the upload stage entirely.
                if (getContext() != null) {
                    updataVideoWithAuth(path, model.getData());
                }
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                dismissProgressDialog();
                if (getContext() != null) {
                    YYUploadError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the progress dialog whatever the request outcome; the upload stage shows
                // it again from onUploadStarted.
                dismissProgressDialog();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                dismissProgressDialog();
                if (getContext() != null) {
                    YYUploadError();
                }

            }
        });
    }


    /**
     * @方法描述：上传视频
     */
    protected void updataVideoWithAuth(final String videoPath, final OSSPressModle authModel) {
        uploader = new VODUploadClientImpl(getContext());

        ResumableVODUploadCallback callback1 = new ResumableVODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                if (mDialog != null) {
                    mDialog.setCancelable(false);
                }
                showProgressDialog("");
                LogUtils.i("TAG", "开始上传！");
                // The server's auth and address are attached to this file here, at the point the
                // client reports the upload started, not when the file is added.
                uploader.setUploadAuthAndAddress(uploadFileInfo, authModel.getFullUploadAuth(), authModel.getFullUploadAddress());
            }

            @Override
            public void onUploadRetry(String code, String message) {
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                dismissProgressDialog();
                // videoId is assigned before YYUploadOk runs, so overrides can read it.
                videoId = authModel.getVideoId();
                LogUtils.i("TAG", "上传成功!");
                LogUtils.i("TAG", "VideoId：" + authModel.getVideoId());
                LogUtils.i("TAG", "CoverUrl：" + info.getVodInfo().getCoverUrl());
                LogUtils.i("TAG", "Bucket：" + info.getBucket());
                LogUtils.i("TAG", "Endpoint：" + info.getEndpoint());
                LogUtils.i("TAG", "FilePath：" + info.getFilePath());
                YYUploadOk(videoPath);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                LogUtils.i("TAG", "上传失败！" + code + ";message:" + message);
                dismissProgressDialog();
                YYUploadError();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                // The percentage uses long integer arithmetic: 512 bytes of 2048 gives 512 * 100 /
                // 2048 = 25, and the multiplication cannot overflow an int for large files.
                LogUtils.i("TAG", "上传中：" + uploadedSize * 100 / totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                // Token expiry counts as a failure here: no new auth is fetched, and the subclass
                // only gets YYUploadError.
                super.onUploadTokenExpired();
                dismissProgressDialog();
                YYUploadError();
                LogUtils.i("TAG", "凭证过期,重新上传!");
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogUtils.i("TAG", "上传完成：" + result.getVideoid());
                LogUtils.i("TAG", "上传完成：" + result.getImageUrl());
                dismissProgressDialog();
            }
        };


        // The callback is registered before the file is added and the upload started, so
        // onUploadStarted is there to attach the auth.
        uploader.init(callback1);

        // Title, description and category 19 are the same for every upload; the Title and fileName
        // passed to upVideoGetAuth reach only the auth request.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题");
        vodInfo.setDesc("描述.");
        vodInfo.setCateId(19);

        /**
         * 添加文件
         * 这里要注意 videoPath 是你本地的文件路径
         * */
        uploader.addFile(videoPath, vodInfo);
        //开始上传
        uploader.start();
    }

    /**
     * @方法描述：视频上传失败
     */
    protected void YYUploadError() {

    }

    /**
     * @方法名：YYUploadOk
     * @方法描述：视频上传成功
     */
    protected void YYUploadOk(String video_path) {

    }


}
