/*
 * Wraps LocationManager and Geocoder in static calls. start first reports the newest last-known
 * fix from the enabled providers, then forwards updates from all of them, and stop removes the
 * single registration kept in deviceListener. Because start calls stop first, a second start
 * replaces the earlier listener instead of adding another one; getAddress turns a point into an
 * Address through a lazily created Geocoder.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.garlavo.app.App;

import java.util.List;
import java.util.Locale;

/**
 * The device location (BaseGpsLocationActivity): fixes from Android's LocationManager and their
 * address from the Geocoder. One listener at a time; start replaces the previous one.
 */
public class LocationHelper {

    public interface LocationListener {
        /** The first fix: the newest last-known one, or else the first update. */
        void onLocation(Location location);

        /** Each later update. */
        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * The single registration that stop removes; it is null when nothing is registered.
     */
    public static android.location.LocationListener deviceListener;
    public static Geocoder geocoder;

    public static LocationManager getManager() {
        return (LocationManager) App.instance.getSystemService(Context.LOCATION_SERVICE);
    }

    /** True when a location provider is switched on. */
    public static boolean isEnabled() {
        return PermissionUtils.isLocationEnabled(App.instance);
    }

    public static void openSettings() {
        PermissionUtils.openLocationSettings(App.instance);
    }

    /** The first address found for the point, or null; it blocks, so it runs off the main thread. */
    public static Address getAddress(double latitude, double longitude) {
        try {
            if (geocoder == null) {
                // Created once and reused; addresses come back in the Chinese locale.
                geocoder = new Geocoder(App.instance, Locale.CHINA);
            }
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // maxResults 1 means at most one address comes back.
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            LogUtils.log("获取地址失败：" + e.getMessage());
            return null;
        }
    }

    /** Updates from every enabled provider, at most every minTime ms and minDistance m. */
    @SuppressLint("MissingPermission")
    public static void start(long minTime, float minDistance, final LocationListener listener) {
        // Removes any previous registration so that only one listener gets updates.
        stop();
        LocationManager manager = getManager();
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest time; for example, a GPS fix from 10 s ago wins over a
            // network fix from 5 min ago.
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        // A one-element array lets the anonymous listener change the flag. It is already true when
        // a last-known fix will be reported below.
        final boolean[] located = {last != null};
        deviceListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // After the first fix, every update goes to onLocationChanged; without a
                // last-known fix, the first update becomes onLocation.
                if (located[0]) {
                    listener.onLocationChanged(location);
                } else {
                    located[0] = true;
                    listener.onLocation(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : manager.getProviders(true)) {
            // Callbacks run on the main thread's looper, whatever thread calls start.
            manager.requestLocationUpdates(provider, minTime, minDistance, deviceListener, Looper.getMainLooper());
        }
        if (last != null) {
            // Reported after registration, directly on the caller's thread.
            listener.onLocation(last);
        }
    }

    public static void stop() {
        if (deviceListener != null) {
            // Cleared so that a later stop does nothing.
            getManager().removeUpdates(deviceListener);
            deviceListener = null;
        }
    }
}
