/*
 * Finds four views of a MoneyDetailFragment by id in an inflated layout and stores them in the
 * fragment's fields, then nulls those fields again on unbind.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class MoneyDetailFragment_ViewBinding implements Unbinder {
  public MoneyDetailFragment target;

  /**
   * Each required-view lookup throws an exception naming the field when its id is missing or the
   * view has the wrong type, so no field is silently left null.
   */
  @UiThread
  public MoneyDetailFragment_ViewBinding(MoneyDetailFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", RecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailFragment target = this.target;
    // Nulling target before the fields makes the binding single-use: a second unbind finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.tv_error = null;
    target.view_loading = null;
  }
}
