/*
 * Binds the single title view of a ViewHolder from the outline list adapter. ButterKnife.bind in
 * the ViewHolder constructor builds this object for each newly inflated row.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamOutlineFragment$ExamOutlinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamOutlineFragment.ExamOutlinAdapter.ViewHolder target;

  @UiThread
  public ExamOutlineFragment$ExamOutlinAdapter$ViewHolder_ViewBinding(
      ExamOutlineFragment.ExamOutlinAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks tv_title or if that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOutlineFragment.ExamOutlinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
