package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Binds listView, rl_error and tv_error. unbind nulls them so the fragment drops its view
 * references.
 */
public class ExamCollectMenuFragment_ViewBinding implements Unbinder {
  public ExamCollectMenuFragment target;

  @g1_2
  public ExamCollectMenuFragment_ViewBinding(ExamCollectMenuFragment target, View source) {
    this.target = target;

    // Id list_view feeds field listView, so a rename must keep both in step.
    target.listView = f3.f_2.f(source, R.ViewIds.list_view, "field 'listView'", ListView.class);
    target.rl_error = f3.f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = f3.f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
  }

  @i_2
  @Override
  public void unbind() {
    ExamCollectMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
