/*
 * Adds up and empties the app's internal and external cache folders through FileSizeUtil and a
 * recursive delete, behind a lazily created shared instance.
 */
package app.util;

import com.garlavo.app.App;

import java.io.File;

/**
 * The app's cache folders (internal and external): their size for the settings screen, and
 * clearing them.
 */
public class CacheManager {

	public static CacheManager instance;

	public static CacheManager getInstance() {
		if (instance == null) {
			instance = new CacheManager();
		}
		return instance;
	}

	/**
	 * The total size as FileSizeUtil.formatSize shows it.
	 */
	public String getCacheSize() {
		long size = FileSizeUtil.getFileSize(App.instance.getCacheDir())
				+ FileSizeUtil.getFileSize(App.instance.getExternalCacheDir());
		return FileSizeUtil.formatSize(size);
	}

	/**
	 * Deletes everything inside the cache folders; the folders themselves stay.
	 */
	public void clearAllCache() {
		deleteChildren(App.instance.getCacheDir());
		deleteChildren(App.instance.getExternalCacheDir());
	}

	private void deleteChildren(File dir) {
		// A missing external cache folder (null) or a plain file (listFiles gives null) ends the
		// recursion here.
		File[] children = dir == null ? null : dir.listFiles();
		if (children == null) return;
		for (File child : children) {
			// Children go first because a folder can only be deleted once it is empty.
			deleteChildren(child);
			child.delete();
		}
	}
}
