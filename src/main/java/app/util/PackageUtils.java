/*
 * Static helpers over PackageManager and ActivityManager, nearly all reached through the
 * App.instance singleton, so that must be set before any call. Version and package lookups funnel
 * through getPackageInfo, which returns null on failure. installApk checks the path and context,
 * opens the file's permissions, then launches the installer with a FileProvider URI on 24+ or a
 * file URI below. The process helpers match running processes by pid or by the package name.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.garlavo.app.App;

import java.io.File;
import java.util.List;

public class PackageUtils {
	
	public static PackageInfo getArchiveInfo(String path){
		// Returns null when the file can't be parsed as an APK.
		PackageManager m = App.instance.getPackageManager();
		return m.getPackageArchiveInfo(path, 
				PackageManager.GET_META_DATA);
	}

	public static PackageInfo getCurrentPackageInfo(){
		return PackageUtils.getPackageInfo(PackageUtils.getPackageName());
	}

	public static String getAndroidId() {
		return android.provider.Settings.System.
				getString(App.instance.getContentResolver(), 
						android.provider.Settings.Secure.ANDROID_ID);
	}

	/**
	 * 获取本应用的 meta-data，失败时返回 null
	 */
	public static Bundle getAppMetaData(Context context) {
		try {
			ApplicationInfo appInfo = App.instance.getPackageManager().getApplicationInfo(
					PackageUtils.getPackageName(),
					PackageManager.GET_META_DATA);

			// metaData is null when the manifest declares no meta-data entries.
			return appInfo.metaData;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public static PackageInfo getPackageInfo(String packageName){
		PackageManager pm = App.instance.getPackageManager();
		PackageInfo pi = null;
		try {
			// Flags 0 fetch only basic info; any failure is swallowed and null is returned.
			pi = pm.getPackageInfo(packageName, 0);
		} catch (Exception e) {
		}
		return pi;
	}

	public static String getPackageName(){
		return App.instance.getPackageName();
	}

	/**
	 * Finds this process's name by scanning running processes for the current pid; returns null if
	 * the list is null or nothing matches.
	 */
	public static String getProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfos = mActivityManager
				.getRunningAppProcesses();
		if (processInfos == null) {
			return null;
		}
		for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
			if (appProcess.pid == pid)
				return appProcess.processName;
		}
		return null;
	}

	/**
	 * Relies on the own-package lookup succeeding, since getPackageInfo returns null on any
	 * failure.
	 */
	public static int getVersionCode(){
		return getCurrentPackageInfo().versionCode;
	}

	public static String getVersionName(){
		return getCurrentPackageInfo().versionName;
	}

	/**
	 * 启动安装程序
	 */
	public static boolean installApk(String path, Context context){
		if (TextUtils.isEmpty(path))
			return false;

		if (!new File(path).exists())
			return false;

		if (context == null) {
			return false;
		}

		// Makes the file world-readable so an outside installer can open it, which matters on the
		// file-URI path.
		grantExecutePermission(path);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Needed because context may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (android.os.Build.VERSION.SDK_INT >= 24) {
			File file = new File(path);
			// The authority is the package name plus ".FileProvider", for example "a.b" gives
			// "a.b.FileProvider", and it must match a declared provider or getUriForFile throws.
			Uri fileUri = FileProvider.getUriForFile(context
					, App.instance.getPackageName() + ".FileProvider", file);

			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

			List<ResolveInfo> infoList = context.getPackageManager().queryIntentActivities(
					intent, PackageManager.MATCH_DEFAULT_ONLY);
			// Each activity that can handle the intent gets read access to the content URI,
			// because file URIs can't be passed to other apps on 24+.
			for (ResolveInfo info : infoList) {
				String packageName = info.activityInfo.packageName;
				context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
		} else {
			intent.setDataAndType(Uri.fromFile(new File(path)),
					"application/vnd.android.package-archive");
		}
		context.startActivity(intent);
		return true;
	}

	// 始终视为已授权
	public static boolean hasPermission(Context context, String permission) {
		return true;
	}

	public static boolean isAppRunningBackground() {
		List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager)App.instance.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
		// Only the first process named after the package decides the result: true unless it is
		// foreground. If no process matches, the result is false.
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(PackageUtils.getPackageName())) {
				if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	public static boolean isMainProcess(Context context){
		String processName = PackageUtils.getProcessName(context);
		// Secondary processes carry names like "pkg:suffix", so only the default process matches;
		// a null name also gives false.
		return context.getPackageName().equals(processName);
	}

	public static Boolean isPackageInstalled(String packageName) {
		List<PackageInfo> pinfo = App.instance.getPackageManager().
				getInstalledPackages(0);
		for ( int i = 0; i < pinfo.size(); i++){
			// Case-insensitive match over every installed package.
			if(pinfo.get(i).packageName.equalsIgnoreCase(packageName))
				return true;
		}   

		return false;
	}

	/** 
	 * 放权执行 
	 */  
	public static void grantExecutePermission(String path) {  
		File file = new File(path);
		try {  
			// A false ownerOnly grants read and execute to all users, not just the owner.
			file.setReadable(true, false);
			file.setExecutable(true, false);
		} catch (SecurityException e) {  
			e.printStackTrace();
		}  
	}

	public static void launchApp(String packageName) {
		/**
		 * 启动其他app
		 */
		try {
			// When the package has no launchable activity the intent is null, startActivity
			// throws, and the catch only prints it.
			Intent intent = App.instance.getPackageManager().getLaunchIntentForPackage(packageName);
			App.instance.startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void restartApp() {
		/**
		 * 启动本app
		 */
		launchApp(App.instance.getPackageName());
	}

}
