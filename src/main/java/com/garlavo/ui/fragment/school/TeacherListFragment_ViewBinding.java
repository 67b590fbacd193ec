package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import d.g1_2;
import d.i_2;

import f3.f_2;

public class TeacherListFragment_ViewBinding implements Unbinder {
  public TeacherListFragment target;

  @g1_2
  public TeacherListFragment_ViewBinding(TeacherListFragment target, View source) {
    this.target = target;

    target.xRecyclerView = f_2.f(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = f_2.f(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = f_2.f(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.view_loading = f_2.e(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @i_2
  public void unbind() {
    TeacherListFragment target = this.target;
    // A second unbind throws. target is cleared first, so the fragment's view fields are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.tv_error = null;
    target.view_loading = null;
  }
}
