/*
 * Connects MyX5WebActivity's webX5ViewWrapper and img_exit fields to the views with those ids, and
 * clears them again. The one-argument constructor searches from the window's decor view. Each
 * lookup requires the view to exist with the expected type. unbind drops the activity reference
 * first, so a second call throws IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.X5WebViewWrapper;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class MyX5WebActivity_ViewBinding implements Unbinder {

  public MyX5WebActivity activity;

  @UiThread
  public MyX5WebActivity_ViewBinding(MyX5WebActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyX5WebActivity_ViewBinding(MyX5WebActivity activity, View view) {
    this.activity = activity;
    activity.webX5ViewWrapper = Utils.findRequiredViewAsType(view, R.id.webX5ViewWrapper, "field 'webX5ViewWrapper'", X5WebViewWrapper.class);
    activity.img_exit = Utils.findRequiredViewAsType(view, R.id.img_exit, "field 'img_exit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyX5WebActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.webX5ViewWrapper = null;
    target.img_exit = null;
  }
}
