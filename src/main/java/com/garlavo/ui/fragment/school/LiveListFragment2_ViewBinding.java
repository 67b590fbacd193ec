/*
 * Attaches LiveListFragment2's three view fields to views under source, and detaches them again.
 * Each lookup is by id and fails with the quoted field name when the view is absent or has the
 * wrong type.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

public class LiveListFragment2_ViewBinding implements Unbinder {
  public LiveListFragment2 target;

  @UiThread
  public LiveListFragment2_ViewBinding(LiveListFragment2 target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment2 target = this.target;
    // Clearing target makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.view_loading = null;
  }
}
