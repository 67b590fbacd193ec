/*
 * Binds a ListView, a RelativeLayout and a TextView from an ExamCollectTrueQuestionFragment layout
 * to the fragment and nulls those fields in unbind. A second unbind throws because target is
 * already cleared.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamCollectTrueQuestionFragment_ViewBinding implements Unbinder {
  public ExamCollectTrueQuestionFragment target;

  /**
   * Runs on the UI thread and needs source to contain list_view, rl_error and tv_error.
   */
  @UiThread
  public ExamCollectTrueQuestionFragment_ViewBinding(ExamCollectTrueQuestionFragment target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    // The quoted field name appears only in the exception message when the lookup fails.
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @CallSuper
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
