// Stand-in for FHttp (com.sd.lib.http.callback.IUploadProgressCallback): told on the main thread
// how much of a POST's file parts has been sent.
package com.sd.lib.http.callback;

import com.sd.lib.http.utils.TransmitParam;

public interface IUploadProgressCallback {

    void onProgressUpload(TransmitParam param);
}
