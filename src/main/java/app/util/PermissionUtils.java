/*
 * Reports which of the fixed location and storage permissions are still denied, whether the system
 * would show a rationale, and whether location and notifications are switched on. All permission
 * checks go through the varargs getDeniedPermissions, which builds a new list on each call. The
 * open methods start system settings screens through one helper that adds NEW_TASK.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions the app asks for (location and storage) and the system settings screens
 * behind them.
 */
public class PermissionUtils {

	public static final String[] LOCATION_PERMISSIONS = {
			Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

	public static final String[] STORAGE_PERMISSIONS = {
			Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

	public static boolean hasPermissions(Context context, String... permissions) {
		// When no permissions are given nothing is denied, so the result is true.
		return getDeniedPermissions(context, permissions).isEmpty();
	}

	/**
	 * The location and storage permissions not granted yet; empty when all are.
	 */
	public static List<String> getDeniedPermissions(Context context) {
		List<String> denied = getDeniedPermissions(context, LOCATION_PERMISSIONS);
		// Appending is possible because the varargs overload returns a fresh ArrayList; location
		// entries come first.
		denied.addAll(getDeniedPermissions(context, STORAGE_PERMISSIONS));
		return denied;
	}

	public static List<String> getMissingLocationPermissions(Context context) {
		return getDeniedPermissions(context, LOCATION_PERMISSIONS);
	}

	/**
	 * The storage permissions needed to save images, not granted yet.
	 */
	public static List<String> getSDImgPermissions(Context context) {
		return getDeniedPermissions(context, STORAGE_PERMISSIONS);
	}

	/**
	 * Those of the given permissions not granted yet.
	 */
	public static List<String> getDeniedPermissions(Context context, String... permissions) {
		List<String> denied = new ArrayList<>();
		for (String permission : permissions) {
			// Any state other than granted counts as denied.
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		return denied;
	}

	/**
	 * True when the system would explain one of the permissions before asking again, i.e. the
	 * user has refused it before without choosing "don't ask again".
	 */
	public static boolean shouldShowRationale(Activity activity, String... permissions) {
		// Stops at the first permission that needs a rationale; no permissions gives false.
		for (String permission : permissions) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when GPS or network location is switched on.
	 */
	public static boolean isLocationEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// A missing location service counts as switched off; either provider alone is enough.
		return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static boolean isNotificationEnabled(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	public static void openAppSettings(Context context) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", context.getPackageName(), null));
		start(context, intent);
	}

	public static void openLocationSettings(Context context) {
		start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	public static void openNotificationSettings(Context context) {
		Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		// EXTRA_APP_PACKAGE selects this app's page among the notification settings.
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
		start(context, intent);
	}

	private static void start(Context context, Intent intent) {
		// NEW_TASK is needed when the context is not an Activity, such as the App instance that
		// LocationHelper passes.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
