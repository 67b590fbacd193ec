/*
 * Keeps the last coordinates a caller saved in a static field and starts driving routes in the
 * Baidu or Gaode map app. Both open methods build that app's own URI scheme, using an address-only
 * route when lat and lng are both 0 and a coordinate route otherwise. They then hand the URI to
 * open, which ties the intent to the app's package and shows a toast when that app cannot be
 * started.
 */
package map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garlavo.map.location.LatLng;

import app.util.CoordTransform;
import util.ToastUtil;

/**
 * The last coordinates sent with a request, and route guidance to a place in the Baidu or Gaode
 * map app.
 */
public class LocationStore {

    /**
     * The coordinates last handed over, before any conversion; null until then.
     */
    public static LatLng lastLatLng;

    public static void saveLatLng(LatLng latLng) {
        lastLatLng = latLng;
    }

    /**
     * A Gaode (GCJ-02) point as Baidu (BD-09) coordinates.
     */
    public static com.amap.api.maps.model.LatLng gaode_to_baidu(com.amap.api.maps.model.LatLng latLng) {
        // bd[0] is taken as latitude and bd[1] as longitude, in the order the LatLng constructor
        // expects.
        double[] bd = CoordTransform.gcj02ToBd09(latLng.latitude, latLng.longitude);
        return new com.amap.api.maps.model.LatLng(bd[0], bd[1]);
    }

    /**
     * Opens Baidu Map's route to the place: to the coordinates (BD-09) when given, otherwise
     * (0, 0) to the address.
     */
    public static void openBaiduMap(Activity activity, double lat, double lng, String address) {
        // Uri.encode escapes the colons, comma and pipe, so the whole destination travels as a
        // single query parameter.
        String destination = lat == 0 && lng == 0 ? address : "latlng:" + lat + "," + lng + "|name:" + address;
        open(activity, "baidumap://map/direction?destination=" + Uri.encode(destination) + "&mode=driving",
                "com.baidu.BaiduMap", "请先安装百度地图");
    }

    /**
     * Opens Gaode Map's route to the place: to the coordinates (GCJ-02) when given, otherwise
     * (0, 0) a search for the address.
     */
    public static void openGaodeMap(Activity activity, double lat, double lng, String address) {
        String uri = lat == 0 && lng == 0
                ? "androidamap://keywordNavi?sourceApplication=" + activity.getPackageName() + "&keyword=" + Uri.encode(address) + "&style=2"
                : "androidamap://route?sourceApplication=" + activity.getPackageName() + "&dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        open(activity, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    private static void open(Activity activity, String uri, String packageName, String missingText) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the view intent to that one app, so when the app is missing
        // startActivity throws instead of offering another handler, and the catch turns that into
        // the install-first toast.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.INSTANCE.show(missingText);
        }
    }
}
