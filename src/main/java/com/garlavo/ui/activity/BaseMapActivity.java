/*
 * An abstract activity base that hosts an AMap map: the subclass supplies the layout through
 * onCreateMapView, assigns mapView, and then calls initMap. initMap fetches the map once,
 * registers this activity for location, marker, load and camera events, and turns on the location
 * dot. The first non-null location fix is stored in myLatlng, the camera moves there, and then the
 * onLocationChange hook runs. Zoom changes are tracked in currentZoom so a toast shows when a zoom
 * limit is reached, and lifecycle calls are forwarded to mapView once it is set.
 */
package com.garlavo.ui.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.garlavo.R;
import util.ToastUtil;

/**
 * 高德地图基类
 */
public abstract class BaseMapActivity extends BaseActivity implements
        AMap.OnMarkerClickListener,
        AMap.OnMarkerDragListener,
        AMap.OnMapLoadedListener,
        AMap.OnMyLocationChangeListener,
        AMap.OnCameraChangeListener,
        AMap.CancelableCallback {

    public LatLng myLatlng;
    public boolean customInfoWindow = true;
    public MapView mapView = null;
    public AMap aMap;
    public UiSettings mUiSettings;
    /**
     * Starts at 18, the same zoom moveCamera uses, so onCameraChange can tell when the zoom really
     * changes.
     */
    public float currentZoom = 18;
    public MyLocationStyle myLocationStyle;
    /**
     * Cleared on the first usable fix, so only that fix recenters the camera and fires
     * onLocationChange.
     */
    public boolean isFristLoc = true;
    public boolean animated = true;
    /**
     * Animation duration in milliseconds, used only when animated is true.
     */
    public long animatedTime = 500;

    @Override
    protected int onCreateContentView() {
        return onCreateMapView();
    }

    protected abstract int onCreateMapView();

    public void initMap() {
        // The null check stops repeated calls from fetching the map or registering listeners
        // twice; mapView must already be assigned, or this dereference fails.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setOnMyLocationChangeListener(this);//定位监听
        aMap.setOnMarkerDragListener(this);//marker拖动事件
        aMap.setOnMapLoadedListener(this);//地图加载监听
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        // getMyLocStyle also stores the built style in the myLocationStyle field.
        aMap.setMyLocationStyle(getMyLocStyle());
        //控制是否显示地图放大缩小
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        //开启定位
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 构造自身位置小蓝点的样式
     *
     * @return
     */
    public MyLocationStyle getMyLocStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色的方法。
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        myLocationStyle.myLocationType(6);// 定位类型
        return myLocationStyle;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The toast shows only when the zoom arrives at the limit: going from 4 to 3 toasts once,
        // and later events still at 3 stay silent because currentZoom is already 3.
        if (cameraPosition.zoom == 3 && currentZoom != cameraPosition.zoom) {
            ToastUtil.INSTANCE.show("已经缩小至最低级别");
        }
        if (cameraPosition.zoom == 20 && currentZoom != cameraPosition.zoom) {
            ToastUtil.INSTANCE.show("已经放大至最高级别");
        }
        if (currentZoom != cameraPosition.zoom) {
            currentZoom = cameraPosition.zoom;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        onMyMarkClick(marker);
        // Returning false lets the map carry on with its default marker click handling after the
        // hook runs.
        return false;
    }

    protected void onMyMarkClick(Marker marker) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // A null fix is ignored and isFristLoc stays true, so the next non-null fix is still
        // treated as the first.
        if (location != null) {
            if (isFristLoc) {
                isFristLoc = false;
                myLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                // The camera moves before the hook runs, so subclasses see the map already centred
                // on myLatlng.
                moveCamera(myLatlng);
                onLocationChange(myLatlng);
            }
        }
    }

    /**
     * 重写该方法,首次定位成功的回调
     *
     * @param myLatlng 所在的地点
     */
    protected void onLocationChange(LatLng myLatlng) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {
        String title = marker.getTitle();
        double latitude = marker.getPosition().latitude;
        double longitude = marker.getPosition().longitude;
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        Log.e("TAG", "onMarkerDrag:停止拖动");
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.e("TAG", "onMarkerDrag:开始拖动");
    }

    /**
     * 位置移动
     *
     * @param latlng
     */
    protected void moveCamera(LatLng latlng) {
        // Target latlng, zoom 18, tilt 30 degrees, bearing 0.
        CameraPosition cp = new CameraPosition(latlng, 18, 30, 0);
        CameraUpdate camera = CameraUpdateFactory.newCameraPosition(cp);
        // This activity is passed as the callback, so onFinish or onCancel hear when the animation
        // ends.
        changeCamera(camera, this);
    }

    /**
     * 位置移动单元
     *
     * @param update
     * @param callback
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // When animated, the camera glides over animatedTime with the callback; otherwise
        // moveCamera jumps at once and no callback is given.
        if (animated) {
            aMap.animateCamera(update, animatedTime, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mapView is assigned by the subclass, so each forwarded lifecycle call checks it for null
        // first.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    /**
     * Only when customInfoWindow is true is the given view's background set to transparent; the
     * marker is not used.
     */
    public void render(Marker marker, View view) {
        if (customInfoWindow) {
            view.setBackgroundResource(R.color.transparent); // 改变当前窗口的背景颜色
        }
    }

}
