/*
 * Finds the error panel, list and error text of a MyXmqInjoinFragment by id in an inflated layout
 * and stores them in its fields; unbind nulls them again.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class MyXmqInjoinFragment_ViewBinding implements Unbinder {
  public MyXmqInjoinFragment target;

  @UiThread
  public MyXmqInjoinFragment_ViewBinding(MyXmqInjoinFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or its view has
    // another type.
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXmqInjoinFragment target = this.target;
    // The binding is single-use: a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_error = null;
    target.mListView = null;
    target.tv_error = null;
  }
}
