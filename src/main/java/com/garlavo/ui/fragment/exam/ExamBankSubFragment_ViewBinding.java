/*
 * Looks up ExamBankSubFragment's list, error panel, error text and title bar in the inflated
 * layout by id and assigns them to its fields; unbind sets those fields back to null.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ExamBankSubFragment_ViewBinding implements Unbinder {
  public ExamBankSubFragment target;

  @UiThread
  public ExamBankSubFragment_ViewBinding(ExamBankSubFragment target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The title bar is required like the other three views, so any layout inflated for this
    // fragment must include an RDZTitleBar with this id.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamBankSubFragment target = this.target;
    // The first unbind nulls target, so a repeated call finds null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
    target.title_bar = null;
  }
}
