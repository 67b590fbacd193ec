/*
 * Copies the views of the rank fragment's inflated layout into its fields, and unbind clears them
 * again.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamScoreRankFragment_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs; the null that unbind leaves is how a second unbind is caught.
   */
  public ExamScoreRankFragment target;

  @UiThread
  public ExamScoreRankFragment_ViewBinding(ExamScoreRankFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes binding throw, with the
    // field named in the message.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // view_loading is kept as a plain View, so no type check or cast is needed.
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScoreRankFragment target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the bound views.
    target.xRecyclerView = null;
    target.rl_error = null;
    target.tv_error = null;
    target.view_loading = null;
    target.back_btn = null;
  }
}
