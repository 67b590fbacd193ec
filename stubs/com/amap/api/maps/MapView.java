// Stand-in for AMap com.amap.api.maps.MapView: a plain map view. It draws its AMap as seen from the
// camera (markers with their titles and open info windows, the own-location dot) on a blank
// ground, pans with a drag, and opens a marker's info window on a tap. No map tiles are loaded.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragged;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_lat")) {
            map.camera = new CameraPosition(new LatLng(savedInstanceState.getDouble("amap_lat"),
                    savedInstanceState.getDouble("amap_lng")), savedInstanceState.getFloat("amap_zoom"), 0, 0);
        }
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap_lat", map.camera.target.latitude);
        outState.putDouble("amap_lng", map.camera.target.longitude);
        outState.putFloat("amap_zoom", map.camera.zoom);
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    private float scale() {
        // Pixels per degree of longitude at this zoom are 256 × 2^zoom / 360; zoom 10 gives about
        // 728 px per degree. Latitude uses the same linear scale, unlike the real map's Mercator
        // projection, so places far from the camera's latitude are drawn away from where AMap
        // would put them.
        return (float) (256 * Math.pow(2, map.camera.zoom) / 360);
    }

    private float x(double longitude) {
        return getWidth() / 2f + (float) (longitude - map.camera.target.longitude) * scale();
    }

    private float y(double latitude) {
        return getHeight() / 2f - (float) (latitude - map.camera.target.latitude) * scale();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float px = x(marker.getPosition().longitude);
            float py = y(marker.getPosition().latitude);
            paint.setColor(Color.RED);
            canvas.drawCircle(px, py, radius, paint);
            paint.setColor(Color.BLACK);
            if (marker.getTitle() != null) {
                canvas.drawText(marker.getTitle(), px + radius, py - radius, paint);
            }
            if (marker.isInfoWindowShown() && marker.getSnippet() != null) {
                canvas.drawText(marker.getSnippet(), px + radius, py + 2 * radius, paint);
            }
        }
        Location location = map.myLocation;
        if (location != null) {
            paint.setColor(Color.BLUE);
            canvas.drawCircle(x(location.getLongitude()), y(location.getLatitude()), radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drag and tap are handled. The real view also zooms with pinch and double tap, and
        // that is absent here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged || Math.hypot(event.getX() - downX, event.getY() - downY) > 10) {
                    dragged = true;
                    CameraPosition c = map.camera;
                    LatLng target = new LatLng(c.target.latitude + (event.getY() - lastY) / scale(),
                            c.target.longitude - (event.getX() - lastX) / scale());
                    map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float hit = 16 * getResources().getDisplayMetrics().density;
                    for (Marker marker : map.markers) {
                        if (marker.getPosition() != null
                                && Math.hypot(x(marker.getPosition().longitude) - event.getX(),
                                y(marker.getPosition().latitude) - event.getY()) < hit) {
                            marker.showInfoWindow();
                            invalidate();
                            break;
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
