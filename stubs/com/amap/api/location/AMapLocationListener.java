// Stand-in for AMap com.amap.api.location.AMapLocationListener: receives location fixes and errors.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
