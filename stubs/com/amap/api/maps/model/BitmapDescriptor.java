// Stand-in for AMap com.amap.api.maps.model.BitmapDescriptor: a marker or location icon. The
// stand-in's MapView draws plain dots, so it holds nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
