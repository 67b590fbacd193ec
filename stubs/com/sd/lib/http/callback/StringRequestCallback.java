// Stand-in for FHttp (com.sd.lib.http.callback.StringRequestCallback): reads the response body as
// UTF-8 text, available from getResult() in onSuccessBackground and later.
package com.sd.lib.http.callback;

import com.sd.lib.http.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StringRequestCallback extends RequestCallback {

    private String mResult;

    @Override
    public void onSuccessBefore(IResponse response) throws Exception {
        super.onSuccessBefore(response);
        try (InputStream in = response.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            mResult = out.toString("UTF-8");
        }
    }

    public String getResult() {
        return mResult;
    }
}
