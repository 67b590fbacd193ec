// Stand-in for AMap com.amap.api.maps.model.MyLocationStyle: how the map's own-location dot looks
// and whether the camera follows it. The stand-in's MapView draws a plain dot and never moves the
// camera by itself, so the style holds nothing.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** The dot follows the location and the camera stays where it is. */
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
