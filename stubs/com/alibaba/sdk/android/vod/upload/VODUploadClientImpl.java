// Stand-in for Aliyun VOD upload com.alibaba.sdk.android.vod.upload.VODUploadClientImpl. The video
// service can't be had, so the upload is local: start() runs the queue on the main thread, and for
// each file reports onUploadStarted (where the app gives the auth and address), reads the file with
// progress callbacks, and reports success with a video id made here. The address, when it is the
// service's Base64 JSON, names the endpoint and bucket. A missing auth or file fails.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> queue = new ArrayList<>();
    private final Map<UploadFileInfo, String> auths = new HashMap<>();
    private ResumableVODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(ResumableVODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        queue.add(info);
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, uploadAuth);
        try {
            JSONObject address = new JSONObject(new String(Base64.decode(uploadAddress, Base64.DEFAULT), StandardCharsets.UTF_8));
            info.setEndpoint(address.optString("Endpoint"));
            info.setBucket(address.optString("Bucket"));
        } catch (Exception e) {
            // An address that is not the service's Base64 JSON leaves the destination unnamed.
        }
    }

    @Override
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (!queue.isEmpty()) {
                upload(queue.remove(0));
            }
        });
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        // Only the auth's presence is checked. It is never decoded or used as credentials, whereas
        // the real client takes its upload credentials from it.
        if (TextUtils.isEmpty(auths.get(info))) {
            callback.onUploadFailed(info, "MissingParameter", "upload auth and address are not set");
            return;
        }
        File file = new File(info.getFilePath());
        long total = file.length();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[256 * 1024];
            long uploaded = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                uploaded += n;
                callback.onUploadProgress(info, uploaded, total);
            }
        } catch (IOException e) {
            callback.onUploadFailed(info, "FileNotExist", e.getMessage());
            return;
        }
        VodUploadResult result = new VodUploadResult();
        result.setVideoid(UUID.randomUUID().toString().replace("-", ""));
        callback.onUploadSucceed(info);
        callback.onUploadFinished(info, result);
    }
}
