/*
 * Binds GruopAllKchFragment's four view fields from the inflated layout, and clears them again.
 * The constructor looks up each view by id in source. ButterKnife's required lookups throw when an
 * id is missing or a view has the wrong type. unbind nulls the same fields and may run only once;
 * a second call throws IllegalStateException.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

public class GruopAllKchFragment_ViewBinding implements Unbinder {
  private GruopAllKchFragment target;

  @UiThread
  public GruopAllKchFragment_ViewBinding(GruopAllKchFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GruopAllKchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the null check above.
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.view_loading = null;
    target.tv_error = null;
  }
}
