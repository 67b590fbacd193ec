/*
 * Base activity that gets the device location and turns it into a saved address record.
 * checkLocationPermission picks one of four paths: a rationale path, a toast for a remembered
 * refusal, an explanation ConfirmDialog, or, when nothing is denied, startLocating. startLocating
 * either sends the user to location settings, flagging waitingForGpsEnable so onResume retries, or
 * calls requestLocationUpdates. With a WebView attached, that request loads a local map page
 * instead of starting LocationHelper; otherwise LocationHelper callbacks feed handleLocation.
 * handleLocation geocodes on a worker thread, saves coordinates and a LocationModle, uploads the
 * city, and posts the result to onLocationResult before stopping updates. Subclasses react through
 * onLocationUpdate, onLocationResult and onPermissionDenied.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.LocationModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LocationHelper;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.ToastUtil;

import app.util.PermissionUtils;

import java.util.List;

public class BaseGpsLocationActivity extends BaseActivity {

    /**
     * When true, every onLocationChanged callback is also pushed through notifyLocation into
     * handleLocation. When false, changes only store coordinates and call onLocationUpdate.
     */
    public boolean deliverLocationUpdates = false;

    /**
     * When non-null, requestLocationUpdates loads the map page into this view instead of starting
     * LocationHelper; attachWebView and setWebView both assign it.
     */
    public WebView webView;

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * there.
     */
    public final int REQUEST_LOCATION_PERMISSION = 1238;
    /**
     * Coarse and fine are checked together, and onRequestPermissionsResult starts locating only
     * when both are granted.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Created on the first explanation and reused afterwards, so later calls only re-show it when
     * it is hidden.
     */
    public ConfirmDialog permissionDialog;

    /**
     * Set when startLocating redirects to location settings; onResume clears it and retries
     * requestLocationUpdates when the user returns with fine permission.
     */
    public boolean waitingForGpsEnable = false;


    /**
     * Lets only one geocoding thread run at a time: handleLocation drops any location that arrives
     * while this is true, and the worker clears it on completion or exception.
     */
    public boolean locationInFlight = false;


    /**
     * Decision order: with nothing denied it starts locating; otherwise a rationale case calls
     * onPermissionDenied; otherwise a stored refusal (location_permission false) shows a toast and
     * calls onPermissionDenied; otherwise the dialog is shown. The flag defaults to true, so a
     * first run reaches the dialog.
     */
    public void checkLocationPermission() {
        final List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(BaseGpsLocationActivity.this,
                locationPermissions);
        if (deniedPermissions.size() > 0) {
            if (PermissionUtils.shouldShowRationale(BaseGpsLocationActivity.this, locationPermissions)) {
                onPermissionDenied();
            } else {
                if (!PreferenceStore.getInstance().getBoolean("location_permission", true)) {
                    ToastUtil.INSTANCE.show("权限被拒绝,请手动在手机设置中打开");
                    onPermissionDenied();
                } else {
                    // The listener is attached only when the dialog is built, so Confirm on a
                    // reused dialog requests the deniedPermissions list captured on that first
                    // call.
                    if (permissionDialog == null) {
                        permissionDialog =
                                new ConfirmDialog(BaseGpsLocationActivity.this);
                        permissionDialog.setCanceledOnTouchOutside(false);
                        // Neither back nor an outside touch closes it, so the user must press one
                        // of the two buttons.
                        permissionDialog.setCancelable(false);
                        permissionDialog.setMessageGravity(Gravity.CENTER);
                        permissionDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        permissionDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
                        permissionDialog.setMessageColor(getResources().getColor(R.color.black));

                        String description = getResources().getString(R.string.permisson_content_location);

                        permissionDialog.setMessage(description).setTitleText(getResources().getString(R.string.permisson_title_location)).
                                setCancelText("取消").setConfirmText("去开启");
                        permissionDialog.setListener(new CustomDialog.CustomListener() {
                                    @Override
                                    public void onConfirm(View view, CustomDialog dialog) {
                                        // Only the still-denied permissions are requested; the
                                        // outcome comes back through onRequestPermissionsResult
                                        // with REQUEST_LOCATION_PERMISSION.
                                        ActivityCompat.requestPermissions(BaseGpsLocationActivity.this,
                                                deniedPermissions.toArray(new
                                                String[deniedPermissions.size()]), REQUEST_LOCATION_PERMISSION);
                                    }

                                    @Override
                                    public void onCancel(View view, CustomDialog dialog) {
                                        // Remembering the refusal makes the next
                                        // checkLocationPermission skip the dialog and show the
                                        // manual-settings toast instead.
                                        PreferenceStore.getInstance().putBoolean("location_permission", false);
                                        ToastUtil.INSTANCE.
                                                show(getResources().getString(R.string.permisson_no_location));

                                    }
                                }).show();
                    } else if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                }
            }
        } else {


            // Resets any remembered refusal once all are granted, so a later revocation reaches
            // the dialog again.
            PreferenceStore.getInstance().putBoolean("location_permission", true);
            startLocating();
        }
    }

    /**
     * Unlike setWebView, this also starts the permission check, so locating takes the WebView path
     * once permissions are in place.
     */
    public void attachWebView(WebView webView) {
        this.webView = webView;

        checkLocationPermission();
    }


    public void startLocating() {
        if (isFinishing()) {
            return;
        }
        // Only fine permission is checked; coarse alone does not let locating proceed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            LogUtils.log("没有定位权限");
            return;
        }
        if (!LocationHelper.isEnabled()) {
            ToastUtil.INSTANCE.show("请先打开定位服务");
            // No updates are requested here; onResume picks up from this flag after the user comes
            // back from settings.
            waitingForGpsEnable = true;
            LocationHelper.openSettings();
        } else {
            requestLocationUpdates();
        }
    }

    /**
     * Hook for subclasses, called from onLocationChanged with a non-null location while not
     * finishing, after the coordinates are stored.
     */
    public void onLocationUpdate(Location location) {
    }


    /**
     * Final so subclasses cannot skip the in-flight guard; they receive results through
     * onLocationResult instead.
     */
    public final void handleLocation(final Location location) {


        // A null location, a finishing activity and a geocode already running are all dropped with
        // the same log line.
        if (location == null || isFinishing() || locationInFlight) {
            LogUtils.log("获取位置信息为空！");
            return;
        }


        // Set before the thread starts, so a second callback arriving in the meantime is rejected.
        locationInFlight = true;


        // Geocoding and preference writes run off the UI thread; only the delivery to
        // onLocationResult is posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Coordinates are stored before geocoding, so they persist even if getAddress
                    // throws.
                    PreferenceStore.getInstance().putDouble("sp_long", location.getLongitude());
                    PreferenceStore.getInstance().putDouble("sp_lat", location.getLatitude());
                    Address addressS = LocationHelper.getAddress(location.getLatitude(), location.getLongitude());
                    if (addressS != null) {


                        String adminArea = addressS.getAdminArea();//获取省
                        String locality = addressS.getLocality();//获取市
                        String subAdminArea = !TextUtils.isEmpty(addressS.getSubAdminArea()) ? addressS.getSubAdminArea() : "";//获取县
                        String featureName = (!TextUtils.isEmpty(addressS.getFeatureName())) ? addressS.getFeatureName() : "";//获取路名
                        String subthoroughfare = (!TextUtils.isEmpty(addressS.getSubThoroughfare())) ? addressS.getSubThoroughfare() : "";//获取路号
                        String mCountryCode = !TextUtils.isEmpty(addressS.getCountryCode()) ? addressS.getCountryCode() : "";
                        String mPostalCode = !TextUtils.isEmpty(addressS.getPostalCode()) ? addressS.getPostalCode() : "";
                        // After the loop, addressLine holds the last line (index maxln), which the
                        // district extraction uses. If maxln is -1 the loop does not run and
                        // addressLine stays empty.
                        int maxln = addressS.getMaxAddressLineIndex();
                        String addressLine = "";
                        for (int ln = 0; ln <= maxln; ln++) {
                            LogUtils.log("===========");
                            addressLine = addressS.getAddressLine(ln);
                            if (addressLine == null) {
                                LogUtils.log("// null" + "  //");
                            } else {
                                LogUtils.log("// " + addressLine + " //");
                            }

                            LogUtils.log("===========");
                        }
                        String quName = "";
                        // The district is taken from the last line when it contains the district
                        // character, by removing province, city, feature name and street number.
                        // Example: a line "A省B市C区D路" with adminArea "A省", locality "B市" and
                        // featureName "D路" gives "C区". An empty feature name clears the district.
                        if (!TextUtils.isEmpty(addressLine) && addressLine.contains("区")) {
                            quName = addressLine.replace(adminArea == null ? "" : adminArea, "")
                                    .replace(locality == null ? "" : locality, "");
                            if (!TextUtils.isEmpty(featureName)) {
                                quName = quName.replace(featureName, "");
                            } else {
                                quName = "";
                            }
                            if (!TextUtils.isEmpty(subthoroughfare)) {
                                quName = quName.replace(subthoroughfare, "");
                            }
                        }
                        LogUtils.log("区域名称：" + quName);
                        LogUtils.log("编码 mCountryCode：" + mCountryCode);
                        LogUtils.log("编码 mPostalCode：" + mPostalCode);

                        LogUtils.log("打印位置信息 addressS：" + addressS);
                        LogUtils.log("打印位置信息 adminArea：" + adminArea);
                        LogUtils.log("打印位置信息 locality：" + locality);
                        LogUtils.log("打印位置信息 subAdminArea：" + subAdminArea);
                        LogUtils.log("打印位置信息 featureName：" + featureName);
                        LogUtils.log("打印位置信息 subthoroughfare：" + subthoroughfare);

                        // Fallback line built from the parts; a null adminArea or locality is
                        // concatenated as the text "null".
                        if (TextUtils.isEmpty(addressLine)) {
                            addressLine = adminArea + locality + subAdminArea + featureName + subthoroughfare; //将转换完的街道详细信息保存
                        }
                        if (!addressLine.contains("省") || addressLine.contains("市")) {
                            if (!TextUtils.isEmpty(addressS.getAddressLine(0))) {
                                addressLine = addressS.getAddressLine(0);
                            }

                            if (!TextUtils.isEmpty(addressS.getAddressLine(1))) {
                                addressLine = addressLine + addressS.getAddressLine(1);
                            }

                        }

                        if (TextUtils.isEmpty(featureName)) {
                            String tempName = (adminArea + locality + subAdminArea).trim();
                            String nameStr = addressS.getAddressLine(0);
                            nameStr = nameStr == null ? "" : nameStr.replace(tempName, "");
                            featureName = nameStr + addressS.getAddressLine(1);
                        }


                        // Only the city name, possibly null, is uploaded, and the call is made
                        // from the worker thread.
                        uploadLocation(locality);

                        final LocationModle modle =
                                new LocationModle(location.getLatitude(), location.getLongitude(), adminArea,
                                        locality,quName, featureName, addressLine);//将省市县街道门牌号分别保存的类中,封装到位置信息中
                        // Saved before delivery, so code reading PreferenceStore inside
                        // onLocationResult already sees the new location.
                        PreferenceStore.saveLocation(modle);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onLocationResult(modle);


                                // Updates stop right after a result is delivered; another location
                                // needs another requestLocationUpdates or startLocating.
                                stopLocating();
                            }
                        });
                    } else {
                        LogUtils.log("获取位置信息 为空  0000！");
                        // Without an address, only the coordinates are kept and every text field
                        // is an empty string.
                        final LocationModle modle = new LocationModle(location.getLatitude(), location.getLongitude(),
                                "", "", "", "","");//将省市县街道门牌号分别保存的类中,封装到位置信息中
                        PreferenceStore.saveLocation(modle);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onLocationResult(modle);


                                stopLocating();
                            }
                        });
                    }
                    // Cleared on the worker thread, possibly before the posted onLocationResult
                    // has run.
                    locationInFlight = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    locationInFlight = false;
                }

            }
        }).start();


    }


    /**
     * Hook called on the UI thread with the saved model, either geocoded or coordinates only.
     */
    public void onLocationResult(LocationModle modle) {
    }


    /**
     * Requires a non-null webView; here it is only called from requestLocationUpdates inside that
     * check. It loads a bundled asset page and exposes JsLocationInterface to the page under the
     * name android.
     */
    public final void setupWebView() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDisplayZoomControls(false);
        // 设置是否允许使用js
        settings.setJavaScriptEnabled(true);
        // 设置是否允许访问文件
        settings.setAllowFileAccess(true);
        //设置是否显示缩放按钮
        settings.setBuiltInZoomControls(true);
        //设置是否支持缩放
        settings.setSupportZoom(true);
        //开启DOM存储
        settings.setDomStorageEnabled(true);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Density buckets: 240, xhigh and tv get FAR, 120 gets CLOSE, and 160 or any other value
        // gets MEDIUM.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        //开启混合模式加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //"android"  为webView的标识
        webView.addJavascriptInterface(new JsLocationInterface(), "android");
        webView.loadUrl("file:///android_asset/tdtMapLocation.html");
    }

    /**
     * Object the page's script can call; getLocation only logs the text it receives and does not
     * reach handleLocation.
     */
    public class JsLocationInterface {
        @JavascriptInterface
        public void getLocation(String latlon) {    // JS需要调的android本地方法

            LogUtils.log("获取到H5 定位 经纬度:" + latlon);
        }
    }


    /**
     * Hook for subclasses; checkLocationPermission calls it in the rationale and
     * remembered-refusal cases, but onRequestPermissionsResult does not.
     */
    public void onPermissionDenied() {
        //处理权限被拒绝
    }


    /**
     * Returns without stopping when coarse permission is missing. It runs after each delivered
     * result and from onDestroy.
     */
    public void stopLocating() {


        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LogUtils.log("注销定位注册~！！");
        LocationHelper.stop();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here keeps location callbacks from reaching handleLocation after destruction.
        stopLocating();
    }


    /**
     * Final entry point for both modes; the GPS branch rechecks fine permission at runtime before
     * starting LocationHelper.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public final void requestLocationUpdates() {


        if (webView != null) {
            LogUtils.log("开始 h5 去定位");
            setupWebView();
        } else {
            LogUtils.log("开始gps去定位");
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The arguments evaluate to 180000 and 10000 milliseconds; LocationHelper defines how
            // they are used.
            LocationHelper.start(
                    3 * 60 * 1000, 10 * 1000,
                    new LocationHelper.LocationListener() {
                        @Override
                        public void onLocation(Location location) {
                            //经纬度的回调


                            LogUtils.log("获取到定位：");
                            // Every onLocation callback goes through handleLocation, whose
                            // in-flight guard drops overlapping ones.
                            notifyLocation(BaseGpsLocationActivity.this, location);


                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            LogUtils.log("定位发生变化：");
                            if (location != null && !isFinishing()) {

                                PreferenceStore.getInstance().putDouble("sp_long", location.getLongitude());
                                PreferenceStore.getInstance().putDouble("sp_lat", location.getLatitude());
                                onLocationUpdate(location);


                            }


                            // Runs even for a null location or a finishing activity;
                            // handleLocation then drops it.
                            if (deliverLocationUpdates) {
                                notifyLocation(BaseGpsLocationActivity.this, location);
                            }
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {

                            LogUtils.log("定位发生变化 onStatusChanged（）：");
                        }
                    });
        }
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Static helper that delegates to handleLocation on the given activity.
     */
    public static void notifyLocation(BaseGpsLocationActivity activity, final Location location) {


        activity.handleLocation(location);


    }

    /**
     * A successful response is only logged, and only while the activity is not finishing; no
     * failure handling is added here.
     */
    public void uploadLocation(String str) {
        ApiRequests.setLocation(str, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                if (!BaseGpsLocationActivity.this.isFinishing()){
                    LogUtils.log("发送位置成功");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The result arrays are ignored and both permissions are rechecked directly, so a
            // partial grant counts as a refusal and is remembered.
            case REQUEST_LOCATION_PERMISSION:
                int _coarse_location_result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                int _fine_location_result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (_coarse_location_result == PackageManager.PERMISSION_GRANTED && _fine_location_result == PackageManager.PERMISSION_GRANTED) {


                    startLocating();


                } else {
                    ToastUtil.INSTANCE.show("权限被拒绝");
                    PreferenceStore.getInstance().putBoolean(
                            "location_permission", false);
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Acts only after a settings redirect. It calls requestLocationUpdates directly, without
        // repeating startLocating's check that location services are enabled.
        if (waitingForGpsEnable) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            waitingForGpsEnable = false;
            requestLocationUpdates();
        }
    }

    /**
     * Returns 0, so this class supplies no layout resource.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
