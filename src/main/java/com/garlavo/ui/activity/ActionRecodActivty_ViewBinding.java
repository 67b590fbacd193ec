/*
 * Binding class that finds the two action rows in the activity's view tree and routes their clicks
 * to setAction. unbind removes those listeners and drops every reference it holds.
 */
package com.garlavo.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionRecodActivty_ViewBinding implements Unbinder {
  public ActionRecodActivty target;

  public View viewAction1;

  public View viewAction2;

  @UiThread
  public ActionRecodActivty_ViewBinding(ActionRecodActivty target) {
    // The one-argument form searches the window's decor view, so it only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionRecodActivty_ViewBinding(final ActionRecodActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the given method name in its message.
    // DebouncingOnClickListener drops a click that arrives too soon after one already handled.
    view = Utils.findRequiredView(source, R.id.ll_action1, "method 'setAction'");
    viewAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action2, "method 'setAction'");
    viewAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAction(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ActionRecodActivty target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the views are dropped, so the rows no longer hold the activity
    // through the anonymous listeners.
    viewAction1.setOnClickListener(null);
    viewAction1 = null;
    viewAction2.setOnClickListener(null);
    viewAction2 = null;
  }
}
