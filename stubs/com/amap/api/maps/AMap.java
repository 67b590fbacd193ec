// Stand-in for AMap com.amap.api.maps.AMap: the map model behind a MapView (camera, markers, own
// location). With its location layer enabled it takes locations from the app's
// LocationSource, or else from an AMapLocationClient (the device's location service).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface CancelableCallback {
        void onFinish();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10, 0, 0);
    Location myLocation;
    private LocationSource locationSource;
    private LocationSource activeSource;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The own-location dot is drawn plain, so the style is not kept. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == (activeSource != null)) {
            return;
        }
        if (enabled) {
            activeSource = locationSource != null ? locationSource : new DeviceLocationSource();
            activeSource.activate(this::onMyLocation);
        } else {
            activeSource.deactivate();
            activeSource = null;
        }
    }

    private void onMyLocation(Location location) {
        myLocation = location;
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // The camera jumps at once, and the callback runs before this returns. The real map
        // animates over durationMs and calls onFinish when the animation ends.
        setCamera(update.position);
        if (callback != null) {
            callback.onFinish();
        }
    }

    void setCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The location layer's source when the app gives none: the device, through AMapLocationClient. */
    private class DeviceLocationSource implements LocationSource {
        private AMapLocationClient client;

        @Override
        public void activate(final OnLocationChangedListener listener) {
            client = new AMapLocationClient(view.getContext());
            client.setLocationListener(location -> {
                if (location.getErrorCode() == 0) {
                    listener.onLocationChanged(location);
                }
            });
            client.startLocation();
        }

        @Override
        public void deactivate() {
            client.onDestroy();
        }
    }
}
