/*
 * Connects XmqRecordActivity to its layout. It assigns tv1, tv2, view1 and view2 and routes clicks
 * on tv1, tv2 and img_release to relAction. Clicked views are kept in fields so unbind can detach
 * their listeners. unbind works once and throws on a second call.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XmqRecordActivity_ViewBinding implements Unbinder {
  public XmqRecordActivity target;

  public View tv1View;
  public View tv2View;
  public View img_releaseView;

  @UiThread
  public XmqRecordActivity_ViewBinding(XmqRecordActivity target) {
    // With only the activity given, views are looked up under its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XmqRecordActivity_ViewBinding(final XmqRecordActivity target, View source) {
    this.target = target;

    View view;
    // tv1 and tv2 are both fields and click targets. Each is found once, cast to TextView, and the
    // same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'relAction'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not switch
    // tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'relAction'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relAction(p0);
      }
    });
    // view1 and view2 are plain View fields with no listener, so they need no cast and are not
    // kept for unbind.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // img_release only receives clicks. No activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.img_release, "method 'relAction'");
    img_releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqRecordActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;

    // Each listener is removed before its view field is cleared, so the views stop referring to
    // the activity.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    img_releaseView.setOnClickListener(null);
    img_releaseView = null;
  }
}
