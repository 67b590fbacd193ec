// Stand-in for AMap com.amap.api.maps.UiSettings: which controls the map offers. The stand-in's
// MapView draws no zoom or location buttons, so these settings change nothing.
package com.amap.api.maps;

public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
