/*
 * Links MyTrainListFragment's four view fields to their views by id when constructed, and clears
 * them once on unbind.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyTrainListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept until unbind. A null value means unbind has already run.
   */
  private MyTrainListFragment target;

  @UiThread
  public MyTrainListFragment_ViewBinding(MyTrainListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the expected type.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment stop referencing views after its view hierarchy is
    // gone.
    target.xRecyclerView = null;
    target.rl_error = null;
    target.view_loading = null;
    target.tv_error = null;
  }
}
