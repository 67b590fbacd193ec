package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Binds the list, error layout and error text views of ExamOutlineFragment by id, and clears them
 * on unbind.
 */
public class ExamOutlineFragment_ViewBinding implements Unbinder {
  public ExamOutlineFragment target;

  @g1_2
  public ExamOutlineFragment_ViewBinding(ExamOutlineFragment target, View source) {
    this.target = target;

    target.list_view = f_2.f(source, R.ViewIds.list_view, "field 'list_view'", ListView.class);
    target.rl_error = f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExamOutlineFragment target = this.target;
    // A second unbind throws, since the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
