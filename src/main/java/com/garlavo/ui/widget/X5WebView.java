/*
 * A WebView from the X5 SDK that offers only the attribute constructor, so it can only be created
 * with an AttributeSet, as layout inflation does.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view inside X5WebViewWrapper.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
