// Stand-in for AMap com.amap.api.maps.model.BitmapDescriptor: a marker or location icon, either a
// drawable resource or a default pin of a hue.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;
    final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
