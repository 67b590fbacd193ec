package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Assigns the fragment's five views by id, and clears them on unbind.
 */
public class UserLocationGetFragment_ViewBinding implements Unbinder {
  public UserLocationGetFragment target;

  @g1_2
  public UserLocationGetFragment_ViewBinding(UserLocationGetFragment target, View source) {
    this.target = target;

    target.tv_sel = f_2.f(source, R.ViewIds.tv_sel, "field 'tv_sel'", TextView.class);
    target.listView = f_2.f(source, R.ViewIds.xlistview, "field 'listView'", XListView.class);
    target.ll_sel = f_2.f(source, R.ViewIds.ll_sel, "field 'll_sel'", LinearLayout.class);
    target.rl_data = f_2.f(source, R.ViewIds.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.tv_data = f_2.f(source, R.ViewIds.tv_data, "field 'tv_data'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    UserLocationGetFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeated call fails at the check above.
    this.target = null;

    target.tv_sel = null;
    target.listView = null;
    target.ll_sel = null;
    target.rl_data = null;
    target.tv_data = null;
  }
}
