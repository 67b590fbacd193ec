/*
 * Plain holder for the four job-card text views plus a bound flag; the class itself neither fills
 * nor reads them.
 */
package com.garlavo.rongyun.provider;

import android.widget.TextView;

/**
 * @des: 自定义消息 Item 控件缓存
 */

public class JobInfoViewHolders {

    public static class ItemViews {
        public boolean bound;
        public TextView companyNameView;
        public TextView priceView;
        public TextView jobNameView;
        public TextView descView;
    }
}
