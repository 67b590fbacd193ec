// Stand-in for AMap com.amap.api.maps.model.MyLocationStyle: how the map's own-location dot looks
// and whether the camera follows it.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** The dot follows the location and the camera stays where it is. */
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;
    private float strokeWidth;
    private int myLocationType = LOCATION_TYPE_FOLLOW_NO_CENTER;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
