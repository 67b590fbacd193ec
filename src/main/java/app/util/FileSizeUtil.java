/*
 * Measures files and folders recursively, turns byte counts into short texts with two decimals,
 * and creates named folders inside the app's storage and cache, which getDownloadPath uses to
 * place downloads.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File sizes for display, and the app's folders for saved and cached files.
 */
public class FileSizeUtil {

	/**
	 * 512 gives "512B", 1536 gives "1.50KB", then MB and GB the same way.
	 */
	public static String formatSize(long size) {
		// The decimal separator follows the device locale, so some locales show "1,50KB".
		DecimalFormat df = new DecimalFormat("0.00");
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024L * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024L * 1024 * 1024) {
			// 1572864 bytes is 1.5 × 1024 × 1024, which gives "1.50MB".
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}

	/**
	 * The size of a file, or of everything inside a folder; 0 when it does not exist.
	 */
	public static long getFileSize(File file) {
		if (file == null || !file.exists()) return 0;
		if (file.isFile()) return file.length();
		long size = 0;
		// listFiles gives null for an unreadable folder, which then adds 0.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getFileSize(child);
			}
		}
		return size;
	}

	/**
	 * A folder of that name among the app's own files, made when missing.
	 */
	public static File getStorageDir(Context context, String name) {
		File root = context.getExternalFilesDir(null);
		// External storage can be unavailable, and then the internal files folder is used.
		if (root == null) root = context.getFilesDir();
		File dir = new File(root, name);
		dir.mkdirs();
		return dir;
	}

	/**
	 * A folder of that name in the app's cache, made when missing.
	 */
	public static File getCacheDir(Context context, String name) {
		File dir = new File(context.getCacheDir(), name);
		dir.mkdirs();
		return dir;
	}

	/**
	 * Where a file downloaded from url is kept: the "download" folder, under the url's last path
	 * segment (or its hash when the url ends in "/").
	 */
	public static String getDownloadPath(Context context, String url) {
		// Takes the text after the last '/'. A url ending in report.pdf?v=2 gives report.pdf once
		// the query is cut off below.
		String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
		int query = name.indexOf('?');
		if (query >= 0) name = name.substring(0, query);
		// A null url hashes the text "null", so every null url gets the same file name.
		if (TextUtils.isEmpty(name)) name = String.valueOf(String.valueOf(url).hashCode());
		return new File(getStorageDir(context, "download"), name).getAbsolutePath();
	}
}
