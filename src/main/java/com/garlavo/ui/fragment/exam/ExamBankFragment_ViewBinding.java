/*
 * Looks up ExamBankFragment's list, error panel and error text in the inflated layout by id and
 * assigns them to its fields; unbind sets those fields back to null.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ExamBankFragment_ViewBinding implements Unbinder {
  public ExamBankFragment target;

  @UiThread
  public ExamBankFragment_ViewBinding(ExamBankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type, so the
    // layout must contain all three views.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamBankFragment target = this.target;
    // target is nulled on the first unbind and that null marks the bindings as cleared, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
