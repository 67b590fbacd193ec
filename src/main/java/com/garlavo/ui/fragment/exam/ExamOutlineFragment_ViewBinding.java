/*
 * Looks up the list, error container and error text views of an ExamOutlineFragment by id within a
 * given root view and assigns them to its fields; unbind sets those fields back to null.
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

public class ExamOutlineFragment_ViewBinding implements Unbinder {
  public ExamOutlineFragment target;

  @UiThread
  public ExamOutlineFragment_ViewBinding(ExamOutlineFragment target, View source) {
    // The target is kept so unbind can clear its fields later.
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOutlineFragment target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
