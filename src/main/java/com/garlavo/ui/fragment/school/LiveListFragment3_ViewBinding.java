/*
 * Attaches LiveListFragment3's three view fields to views under source by id, and detaches them. A
 * missing view, or one of the wrong type, fails the lookup, and the quoted field name appears in
 * the error.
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

public class LiveListFragment3_ViewBinding implements Unbinder {
  public LiveListFragment3 target;

  @UiThread
  public LiveListFragment3_ViewBinding(LiveListFragment3 target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment3 target = this.target;
    // A cleared target means unbind has already run; running it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.view_loading = null;
  }
}
