/*
 * Attaches MyBuyKchListFragment's four view fields, the list, error view, error text and loading
 * view, to views found by id under source, and unbind clears them. Each lookup fails, naming the
 * quoted field, if the view is missing or has the wrong type. The fragment's title bar is not
 * bound here.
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

public class MyBuyKchListFragment_ViewBinding implements Unbinder {
  public MyBuyKchListFragment target;

  @UiThread
  public MyBuyKchListFragment_ViewBinding(MyBuyKchListFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyKchListFragment target = this.target;
    // unbind works once: after target is cleared, a second call throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.tv_error = null;
    target.view_loading = null;
  }
}
