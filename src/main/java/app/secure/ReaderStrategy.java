/*
 * Chooses one ResourceReader when constructed and forwards every getString call to it. A
 * PlainResourceReader is used when readDecrypted yields null or an empty string, or when the
 * device is below API 26; otherwise an EncryptedResourceReader is used. readDecrypted fetches a
 * crypto string through ResourceUtils and decodes it with ByteCodec into UTF-8 text.
 */
package app.secure;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.reader.ResourceReader;

import java.io.UnsupportedEncodingException;

public class ReaderStrategy {

    public final ResourceReader reader;

    public ReaderStrategy(Context context, String str) {
        ResourceReader r;
        // The encrypted reader is only used when crypto data is present and the API level is 26 or higher
        if (TextUtils.isEmpty(readDecrypted(context, str)) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            r = new PlainResourceReader(context, str);
        } else {
            r = new EncryptedResourceReader(context, str);
        }
        this.reader = r;
    }

    public final String readDecrypted(Context context, String str) {
        String encoded = ResourceUtils.readString(context, str, "agc_plugin_", "crypto");
        if (encoded != null) {
            try {
                return new String(ByteCodec.decode(encoded), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A bad encoding or malformed input is only logged and ends in null, so the
                // constructor falls back to the plain reader.
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.getMessage());
            }
        }
        return null;
    }


    public String getString(String str, String str2) {
        return reader.read(str, str2);
    }
}
