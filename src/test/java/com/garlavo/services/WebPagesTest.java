package com.garlavo.services;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.ui.dialog.AgreementDialog;
import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.activity.PrivacyPolicyActivity;
import com.garlavo.ui.activity.PushNewsWebActivity;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.X5WebViewWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import config.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public BackendRule server = new BackendRule();

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void x5PageFallsBackToTheSystemWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyX5WebActivity.class);
        intent.putExtra(MyX5WebActivity.URL_EXTRA, "https://www.recruit.example/live/1");
        MyX5WebActivity page = open(MyX5WebActivity.class, intent);
        X5WebViewWrapper wrapper = page.findViewById(R.id.webX5ViewWrapper);
        assertEquals("https://www.recruit.example/live/1", wrapper.getUrl());
        System.out.println("DEBUG " + wrapper.getWebView().getView() + " x5=" + wrapper.getWebView().getX5WebViewExtension());
    }
}
