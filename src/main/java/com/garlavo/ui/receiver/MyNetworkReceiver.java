/*
 * Reports the current connection as none, Wi-Fi or mobile from one static call; it keeps no state
 * and listens for nothing.
 */
package com.garlavo.ui.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class MyNetworkReceiver {

    public enum NetworkType {
        None, Wifi, Mobile
    }

    /**
     * 获取当前网络类型
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both end as None instead of a
        // NullPointerException.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.None;
        }
        // Every connected type other than Wi-Fi, Ethernet for one, counts as Mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.Wifi : NetworkType.Mobile;
    }
}
