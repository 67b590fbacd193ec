package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.X5WebViewWrapper;

import d.g1_2;
import d.i_2;

import f3.f_2;

public class MyX5WebActivity_ViewBinding implements Unbinder {

  public MyX5WebActivity activity;

  @g1_2
  public MyX5WebActivity_ViewBinding(MyX5WebActivity activity) {
    // With no view given, the bound views are searched for in the activity's whole decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @g1_2
  public MyX5WebActivity_ViewBinding(MyX5WebActivity activity, View view) {
    this.activity = activity;
    activity.webX5ViewWrapper = f_2.f(view, R.id.webX5ViewWrapper, "field 'webX5ViewWrapper'", X5WebViewWrapper.class);
    activity.img_exit = f_2.f(view, R.id.img_exit, "field 'img_exit'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    MyX5WebActivity target = this.activity;
    // unbind may succeed only once. The activity reference is cleared first, so a second call
    // throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.webX5ViewWrapper = null;
    target.img_exit = null;
  }
}
