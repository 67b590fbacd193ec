/*
 * Watches system broadcasts and logs only when system dialogs are closed because the Home key was
 * pressed.
 */
package com.garlavo.rongyun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.LogUtils;

/**
 * Home键监听：系统对话框关闭广播（ACTION_CLOSE_SYSTEM_DIALOGS）的 reason 为 homekey 时即按下了Home键
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constants is safe with a null action or a missing reason extra.
        // Such an intent simply does not match.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            LogUtils.d("TAG", "按下了Home键");
        }
    }
}
