/*
 * Connects WzhopActivity to its layout. It assigns the img field and routes clicks on the five
 * share, save and back views to shareClick. Each clicked view is kept in a field so unbind can
 * remove its listener. unbind clears all references once and throws if it is called again.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WzhopActivity_ViewBinding implements Unbinder {
  public WzhopActivity target;

  public View wxView;
  public View pyqView;
  public View qqView;
  public View downView;
  public View backView;

  @UiThread
  public WzhopActivity_ViewBinding(WzhopActivity target) {
    // With only the activity given, views are searched under the window's decor view, which covers
    // the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WzhopActivity_ViewBinding(final WzhopActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not an ImageView, so a
    // layout change that drops img fails here, not later.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'shareClick'");
    wxView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap starts one share, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "method 'shareClick'");
    pyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'shareClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'shareClick'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'shareClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WzhopActivity target = this.target;
    // this.target is nulled on the first call, so a second unbind throws here instead of working
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Each listener is removed before its field is cleared, so the views no longer hold listeners
    // that point to the activity.
    wxView.setOnClickListener(null);
    wxView = null;
    pyqView.setOnClickListener(null);
    pyqView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    downView.setOnClickListener(null);
    downView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
