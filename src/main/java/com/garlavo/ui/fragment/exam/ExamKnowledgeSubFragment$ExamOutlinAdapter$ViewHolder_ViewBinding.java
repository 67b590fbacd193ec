/*
 * Links one row holder of the sub-category list to its layout: the constructor stores the holder
 * and fills its tv_title with the TextView of id tv_title found in the row view, and unbind clears
 * both references again.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamKnowledgeSubFragment$ExamOutlinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamKnowledgeSubFragment.ExamOutlinAdapter.ViewHolder target;

  @UiThread
  public ExamKnowledgeSubFragment$ExamOutlinAdapter$ViewHolder_ViewBinding(
      ExamKnowledgeSubFragment.ExamOutlinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamKnowledgeSubFragment.ExamOutlinAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
