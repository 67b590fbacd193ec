package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Binds tv_title and tv_exam of one ViewHolder from source. unbind may run only once and throws
 * IllegalStateException on a second call.
 */
public class ExamMoNiMenuFragment$ExamOutlinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamMoNiMenuFragment.ExamOutlinAdapter.ViewHolder target;

  @g1_2
  public ExamMoNiMenuFragment$ExamOutlinAdapter$ViewHolder_ViewBinding(
      ExamMoNiMenuFragment.ExamOutlinAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tv_title = f_2.f(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exam = f_2.f(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExamMoNiMenuFragment.ExamOutlinAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated unbind reaches the null check and throws.
    this.target = null;
    target.tv_title = null;
    target.tv_exam = null;
  }
}
