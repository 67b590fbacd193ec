// Stand-in for FHttp (com.sd.lib.http.callback.FileRequestCallback): saves the response body to the
// given file, telling onProgressDownload (main thread) how much has arrived.
package com.sd.lib.http.callback;

import android.os.Handler;
import android.os.Looper;

import com.sd.lib.http.IResponse;
import com.sd.lib.http.utils.TransmitParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileRequestCallback extends RequestCallback {

    private final File mFile;

    public FileRequestCallback(File file) {
        mFile = file;
    }

    @Override
    public void onSuccessBefore(IResponse response) throws Exception {
        super.onSuccessBefore(response);
        final File parent = mFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        final long total = response.getContentLength();
        final Handler handler = new Handler(Looper.getMainLooper());
        try (InputStream in = response.getInputStream(); OutputStream out = new FileOutputStream(mFile)) {
            byte[] buffer = new byte[8192];
            long current = 0;
            int lastProgress = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                final TransmitParam param = new TransmitParam(current, total);
                if (param.getProgress() != lastProgress) {
                    lastProgress = param.getProgress();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgressDownload(param);
                        }
                    });
                }
            }
        }
    }

    protected abstract void onProgressDownload(TransmitParam param);
}
