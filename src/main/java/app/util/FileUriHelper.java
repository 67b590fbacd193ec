/*
 * Turns a file into a Uri for handing to other apps: a FileProvider content Uri from Android N on,
 * a plain file Uri before that, and null when the context or file is null.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriHelper {

    public static Uri  getFileUri(final Context context, File file) {
        Uri imageUri = null;
        if(context!=null&&file!=null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".filepaths", so a FileProvider with
                // exactly that authority must be declared for this app.
                imageUri = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".filepaths", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
        }
        return imageUri;
    }

}
