/*
 * Binds ImageComtSendActivity's photo view and routes taps on the cancel and OK views to
 * sendBtnClick through debouncing listeners, rooted at the window's decor view by default. The
 * cancel and OK views are kept so unbind can detach their listeners. unbind also nulls img_pv and
 * target, so a second call throws.
 */
package com.garlavo.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageComtSendActivity_ViewBinding implements Unbinder {
  public ImageComtSendActivity target;

  public View cancelView;

  public View okView;

  @UiThread
  public ImageComtSendActivity_ViewBinding(ImageComtSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageComtSendActivity_ViewBinding(final ImageComtSendActivity target, View source) {
    this.target = target;

    View view;
    // The view must be a PhotoView; a missing id or a wrong type fails binding with a message
    // naming img_pv.
    target.img_pv = Utils.findRequiredViewAsType(source, R.id.img_pv, "field 'img_pv'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'sendBtnClick'");
    cancelView = view;
    // Both views share one handler, and sendBtnClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'sendBtnClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageComtSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
