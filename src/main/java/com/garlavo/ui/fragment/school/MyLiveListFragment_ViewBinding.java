/*
 * Links MyLiveListFragment's package-private view fields to the views in its inflated layout, and
 * later clears them. The constructor looks up each bound id in source and assigns the result.
 * unbind releases the references once.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyLiveListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound. It becomes null on unbind, and that also marks the
   * binding as used up.
   */
  private MyLiveListFragment target;

  @UiThread
  public MyLiveListFragment_ViewBinding(MyLiveListFragment target, View source) {
    this.target = target;

    // The required lookups fail with an exception when an id is missing or has the wrong view
    // type. The field name in the string is used in that failure message.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_sel = Utils.findRequiredViewAsType(source, R.id.tv_sel, "field 'tv_sel'", TextView.class);
    target.top_v = Utils.findRequiredView(source, R.id.top_v, "field 'top_v'");
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveListFragment target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after the view tree is released.
    target.xRecyclerView = null;
    target.rl_error = null;
    target.view_loading = null;
    target.tv_error = null;
    target.tv_sel = null;
    target.top_v = null;
    target.ll_sel = null;
  }
}
