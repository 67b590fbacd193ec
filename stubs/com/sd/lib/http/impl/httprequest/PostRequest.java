// Stand-in for FHttp (com.sd.lib.http.impl.httprequest.PostRequest): a POST, its params sent as a
// url-encoded form, or, when it has file parts, as multipart/form-data with upload progress.
package com.sd.lib.http.impl.httprequest;

import android.os.Handler;
import android.os.Looper;

import com.sd.lib.http.IPostRequest;
import com.sd.lib.http.Request;
import com.sd.lib.http.callback.IUploadProgressCallback;
import com.sd.lib.http.utils.TransmitParam;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostRequest extends Request implements IPostRequest {

    private final List<Map.Entry<String, File>> mParts = new ArrayList<>();
    private IUploadProgressCallback mUploadProgressCallback;

    @Override
    public IPostRequest addPart(String name, File file) {
        mParts.add(new AbstractMap.SimpleEntry<>(name, file));
        return this;
    }

    @Override
    public IPostRequest setUploadProgressCallback(IUploadProgressCallback callback) {
        mUploadProgressCallback = callback;
        return this;
    }

    @Override
    protected void send(HttpURLConnection connection) throws IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (mParts.isEmpty()) {
            final byte[] body = encodeParams(getParams()).getBytes("UTF-8");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return;
        }

        final String boundary = "----FHttpBoundary" + System.currentTimeMillis();
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setChunkedStreamingMode(8192);
        long total = 0;
        for (Map.Entry<String, File> part : mParts) {
            total += part.getValue().length();
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        try (OutputStream out = connection.getOutputStream()) {
            for (Map.Entry<String, Object> item : getParams().entrySet()) {
                final Object value = item.getValue();
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + item.getKey()
                        + "\"\r\n\r\n" + (value == null ? "" : String.valueOf(value)) + "\r\n").getBytes("UTF-8"));
            }
            long current = 0;
            int lastProgress = -1;
            for (Map.Entry<String, File> part : mParts) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"; filename=\"" + part.getValue().getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                try (InputStream in = new FileInputStream(part.getValue())) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        final TransmitParam param = new TransmitParam(current, total);
                        final IUploadProgressCallback callback = mUploadProgressCallback;
                        if (callback != null && param.getProgress() != lastProgress) {
                            lastProgress = param.getProgress();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgressUpload(param);
                                }
                            });
                        }
                    }
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
    }
}
