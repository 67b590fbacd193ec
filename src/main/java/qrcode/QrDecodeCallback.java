/*
 * QrCodeDecoder calls one of these per run, on the thread that runs it.
 */
package qrcode;

import com.google.zxing.Result;

public interface QrDecodeCallback {

    void onSuccess(Result result);

    void onFailure();
}
