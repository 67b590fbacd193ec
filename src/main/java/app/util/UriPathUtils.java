/*
 * Resolves a picked Uri to its size or file path, reading file Uris from the file system and
 * content Uris through a one-column ContentResolver query, and opens a stored file with
 * ACTION_VIEW and a type guessed from its extension.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.garlavo.app.App;

import java.io.File;

/**
 * Files the user picks (content or file Uris) and opening a saved file in another app.
 */
public class UriPathUtils {

	/**
	 * True when the picked file is larger than maxBytes; an unknown size counts as not over.
	 */
	public static boolean isOverSize(Uri uri, long maxBytes) {
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			// File.length is 0 for a missing file, so a missing file is never over the limit.
			return new File(uri.getPath()).length() > maxBytes;
		}
		Cursor cursor = App.instance.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
		// A provider that returns no cursor, no row or a null size is treated as not over.
		if (cursor == null) return false;
		try {
			return cursor.moveToFirst() && !cursor.isNull(0) && cursor.getLong(0) > maxBytes;
		} finally {
			// Closed in finally so the cursor is released on every path.
			cursor.close();
		}
	}

	/**
	 * The file system path of a picked file, or null when the provider does not tell it.
	 */
	public static String getFilePath(Uri uri) {
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			// The DATA column may be absent or null for providers without a real file; an
			// exception from the query also leads to null.
			cursor = App.instance.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}

	/**
	 * Opens the file in an app that shows its type (pdf, doc, ...); without such an app the
	 * failure is only logged.
	 */
	public static void openFile(Context context, String path) {
		File file = new File(path);
		String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(FileUriHelper.getFileUri(context, file), type == null ? "*/*" : type);
		// The read grant lets the chosen app open the Uri, and NEW_TASK allows a non-Activity
		// context.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			// When no app matches, the method ends here and the user is not told.
			e.printStackTrace();
		}
	}
}
