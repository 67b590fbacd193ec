/*
 * Binds the lecturer page's list, error panel, loading view and no-course hint to
 * TeacherDescActivity fields with ButterKnife, and nulls them in unbind. The RecyclerView is
 * looked up under the ID xrv_android but stored in the field xRecyclerView. All four lookups are
 * required and throw IllegalStateException if an ID is missing.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * 功能描述：讲师介绍
 */
public class TeacherDescActivity_ViewBinding implements Unbinder {
  public TeacherDescActivity target;

  @UiThread
  public TeacherDescActivity_ViewBinding(TeacherDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDescActivity_ViewBinding(TeacherDescActivity target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.tv_nokch = Utils.findRequiredViewAsType(source, R.id.tv_nokch, "field 'tv_nokch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDescActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.view_loading = null;
    target.tv_nokch = null;
  }
}
