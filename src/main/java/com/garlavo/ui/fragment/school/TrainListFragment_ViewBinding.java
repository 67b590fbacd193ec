/*
 * Binds the four views that TrainListFragment uses, looking each one up by id in the inflated
 * layout and assigning it to the fragment's field. findRequiredView and findRequiredViewAsType
 * fail if the id is missing or has the wrong type, and the text argument names the field in that
 * error. unbind nulls the fields, and a second call throws.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class TrainListFragment_ViewBinding implements Unbinder {
  public TrainListFragment target;

  @UiThread
  public TrainListFragment_ViewBinding(TrainListFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainListFragment target = this.target;
    // Guards against a double unbind. The target is cleared before its fields are nulled, so any
    // later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.tv_error = null;
    target.view_loading = null;
  }
}
