/*
 * Shows a company's position on an AMap map, taking name, address and coordinates from the
 * launching Intent and placing a red marker with its info window open there. The activity serves
 * as the map's LocationSource: the map calls activate, which starts an AMapLocationClient. Its
 * fixes come back through onLocationChanged, which forwards them to the map's blue dot, records
 * the user's position and, on the first good fix, animates the camera to the company. Click
 * handlers recenter on the user or hand the destination to external Baidu or Gaode map apps. The
 * activity's lifecycle calls are passed on to the MapView.
 */
package com.garlavo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.garlavo.R;
import map.LocationStore;
import com.app.ui.dialog.MenuDialog2;
import util.TextViewUtil;
import util.ViewUtil;

public class MapActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    private AMap aMap;
    private MapView mapView;
    private Marker marker;
    /**
     * Created in activate and set to null in deactivate; a non-null value is what stops activate
     * from starting a second client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Callback supplied by the map in activate; onLocationChanged drops every fix while this is
     * null, so nothing reaches the map after deactivate.
     */
    private OnLocationChangedListener mListener;
    /**
     * Set by the first successful fix so the marker re-add and camera move run once; no shown code
     * clears it again.
     */
    private boolean isChang = false;

    /**
     * Intent extra keys: the name and address are read as strings, while LAT and LNG are read as
     * doubles.
     */
    public static final String ADDRESS_EXTRA = "address_extra";
    public static final String NAME_EXTRA = "name_extra";
    public static final String LAT = "Lat";
    public static final String LNG = "Lng";

    /**
     * Stays null until the first successful fix, so the my-location button does nothing before
     * then.
     */
    private LatLng myLocation;
    private LatLng companyLatlng;// 公司的位置
    private MarkerOptions markerOption;
    private String companyName;
    private String companyLocation;
    private double lat;
    private double lng;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tvMapTag)
    TextView tvMapTag;

    @Override
    protected void initMyViews(Bundle savedInstanceState) {
        super.initMyViews(savedInstanceState);
        // In immersive mode the back button is moved down by the status bar height so it sits
        // below the status bar.
        if (isImmersive) {
            ViewUtil.INSTANCE.setTopMargin(back, ViewUtil.INSTANCE.getStatusBarHeight(this));
        }
        companyName = getIntent().getStringExtra(NAME_EXTRA);
        companyLocation = getIntent().getStringExtra(ADDRESS_EXTRA);
        // These coordinates are used when the Intent lacks the extra; a missing name or address
        // string simply stays null.
        lat = getIntent().getDoubleExtra(LAT, 28.696306);
        lng = getIntent().getDoubleExtra(LNG, 115.850542);
        companyLatlng = new LatLng(lat, lng);
        TextViewUtil.setText(tv_location, companyLocation);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before init asks it for the map.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        init();
    }

    private void init() {
        // Setup and the first marker happen only while no map has been obtained, so a repeat call
        // does nothing.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            addMarkersToMap();// 往地图上添加marker
        }
    }

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(1);// 设置圆形的边框粗细
        // The dot follows the device's position, but the view is not recentered on it, so the
        // camera stays where this class moves it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this activity as the source and enabling the location layer is what leads
        // the map to call activate.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示默认的放大缩小
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap() {
        // Each call adds a new marker and replaces the marker field, so it can be called again
        // after the map has changed.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .position(companyLatlng)
                .title(companyName)
                .snippet(companyLocation)
                .draggable(true);
        marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            // An error code of 0 means success; any other code is logged with its text and the fix
            // is not used.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                myLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                if (!isChang) {
                    isChang = true;
                    addMarkersToMap();// 重新添加自定义大头针
                    // The camera targets the company at zoom 17, tilt 0 and bearing 30, and
                    // changeCamera animates the move over 500 ms.
                    changeCamera(
                            CameraUpdateFactory
                                    .newCameraPosition(new CameraPosition(companyLatlng, 17,
                                            0, 30)), null);
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("TAG", errText);
            }
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.act_map;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // While a client exists, repeated calls are ignored and the new listener is not stored. An
        // exception is printed and swallowed, so location simply doesn't start.
        if (mlocationClient == null) {
            try {
                mListener = listener;
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                // 设置定位监听
                mlocationClient.setLocationListener(this);
                // 设置为高精度定位模式
                mLocationOption
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                // 启动定位
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The listener is cleared first so that late fixes are ignored. The client is then
        // stopped, destroyed and nulled so the next activate builds a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // The duration is fixed at 500 ms; both callers pass a null callback.
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * One handler serves five views, and it dispatches on the clicked view's id.
     */
    @OnClick({R.id.baidu, R.id.gaode, R.id.btn_diver, R.id.img_my_location, R.id.back})
    public void toMap(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_my_location:
                if (myLocation == null) break;
                changeCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(myLocation, 17,
                                0, 30)), null);
                break;
            case R.id.btn_diver:
                showBotDialog();
                break;
            case R.id.gaode:
                LocationStore.openGaodeMap(this, companyLatlng.latitude, companyLatlng.longitude, companyName);
                break;
            case R.id.baidu:
                // Baidu gets the coordinates after LocationStore.gaode_to_baidu converts them,
                // while Gaode gets them as stored; both use companyName as the label.
                LatLng gaode_to_baidu = LocationStore.gaode_to_baidu(companyLatlng);
                LocationStore.openBaiduMap(this, gaode_to_baidu.latitude, gaode_to_baidu.longitude, companyName);
                break;
        }
    }

    private void showBotDialog() {
        // The order of these names must match the switch positions in onItemClick: 0 opens Baidu
        // and 1 opens Gaode.
        String[] names = new String[2];
        names[0] = "百度地图";
        names[1] = "高德地图";

        MenuDialog2 dialogMenu = new MenuDialog2(this);
        dialogMenu.setItemsArray(names);
        dialogMenu.setTitleText("请选择地图");
        dialogMenu.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View v, int pos, MenuDialog2 dialog) {
                switch (pos) {
                    case 0:
                        LatLng gaode_to_baidu = LocationStore.gaode_to_baidu(companyLatlng);
                        // Here the address, companyLocation, is passed as the destination label.
                        LocationStore.openBaiduMap(MapActivity.this, gaode_to_baidu.latitude, gaode_to_baidu.longitude, companyLocation);
                        break;
                    case 1:
                        LocationStore.openGaodeMap(MapActivity.this, companyLatlng.latitude, companyLatlng.longitude, companyLocation);
                        break;
                }
                // The dialog is dismissed after any item, including a position with no case.
                dialog.dismiss();
            }

            @Override
            public void onCancel(View v, MenuDialog2 dialog) {

            }
        });
        dialogMenu.showBottomAnimated();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs these forwarded lifecycle calls to resume and pause its rendering.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates whenever the activity leaves the foreground.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its state into the same bundle that onCreate later passes back to it.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources along with the activity.
        mapView.onDestroy();
    }
}
