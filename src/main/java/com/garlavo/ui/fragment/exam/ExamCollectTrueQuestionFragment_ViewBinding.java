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
 * Binds listView, rl_error and tv_error from source. unbind undoes this once and throws if called
 * again.
 */
public class ExamCollectTrueQuestionFragment_ViewBinding implements Unbinder {
  public ExamCollectTrueQuestionFragment target;

  @g1_2
  public ExamCollectTrueQuestionFragment_ViewBinding(ExamCollectTrueQuestionFragment target,
      View source) {
    this.target = target;

    // Field listView reads id list_view, not an id that matches the field name.
    target.listView = f3.f_2.f(source, R.ViewIds.list_view, "field 'listView'", ListView.class);
    target.rl_error = f3.f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = f3.f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
  }

  @i_2
  @Override
  public void unbind() {
    ExamCollectTrueQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
