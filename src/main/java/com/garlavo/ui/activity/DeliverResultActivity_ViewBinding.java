/*
 * Binds DeliverResultActivity's annotated fields to views found under a root view and routes
 * clicks on the back, deliver and image-back views to its myAction through debouncing listeners;
 * unbind reverses all of it.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

public class DeliverResultActivity_ViewBinding implements Unbinder {
  public DeliverResultActivity target;

  public View backView;
  public View deliverView;
  public View imgBackView;

  @UiThread
  public DeliverResultActivity_ViewBinding(DeliverResultActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverResultActivity_ViewBinding(final DeliverResultActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view is of another type, so a layout
    // without these views fails here at binding time.
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.ll_complete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'll_complete'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.xlistview = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'xlistview'", XListView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'myAction'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    backView = view;
    // The debouncing listener drops a click that arrives right after another one before passing
    // the view to myAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deliver, "field 'btn_deliver' and method 'myAction'");
    target.btn_deliver = Utils.castView(view, R.id.btn_deliver, "field 'btn_deliver'", Button.class);
    deliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAction(p0);
      }
    });
    // img_back has no field, only a click handler, and its view is kept here solely so unbind can
    // remove that handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'myAction'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverResultActivity target = this.target;
    // Calling unbind a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_result = null;
    target.ll_complete = null;
    target.tv_hint = null;
    target.tv_error = null;
    target.xlistview = null;
    target.btn_back = null;
    target.btn_deliver = null;

    // Removing the listeners drops the references that lead back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    deliverView.setOnClickListener(null);
    deliverView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
