/*
 * Connects CompanyWebActivity's two view fields to the views in its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and each lookup is a
 * required-view lookup keyed by view id. unbind works once only: a second call finds target null
 * and throws, and after the first call both fields are null.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.WebViewWrapper;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CompanyWebActivity_ViewBinding implements Unbinder {
  public CompanyWebActivity target;

  @UiThread
  public CompanyWebActivity_ViewBinding(CompanyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyWebActivity_ViewBinding(CompanyWebActivity target, View source) {
    this.target = target;

    target.webViewWrapper = Utils.findRequiredViewAsType(source, R.id.webViewWrapper, "field 'webViewWrapper'", WebViewWrapper.class);
    target.img_exit = Utils.findRequiredViewAsType(source, R.id.img_exit, "field 'img_exit'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CompanyWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewWrapper = null;
    target.img_exit = null;
  }
}
