// Stand-in for AMap com.amap.api.maps.LocationSource: an app-supplied source of the map's own
// location; the map activates it when its location layer is enabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
