/*
 * Turns the image file into ARGB pixels and feeds them through zxing's luminance source and hybrid
 * binarizer to QRCodeReader. Each run calls exactly one callback method.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Reads a QR code from an image file with zxing. run() decodes on the calling thread and reports
 * to the callback; an unreadable file or an image without a code is a failure.
 */
public class QrCodeDecoder implements Runnable {

    private final String path;
    private final QrDecodeCallback callback;

    public QrCodeDecoder(String path, QrDecodeCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callback.onFailure();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 4000x3000 photo needs 12 million ints, about 48 MB, on top of the
        // bitmap itself.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            // Any exception here, such as zxing failing to find a code in the image, becomes
            // onFailure.
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (Exception e) {
            callback.onFailure();
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess propagates instead of also
        // triggering onFailure.
        callback.onSuccess(result);
    }
}
