/*
 * Fills the two text fields of a row holder from ExamMoNiMenuFragment2's list by finding the title
 * and exam-status views by id in the row view, and clears both fields again when unbind() is
 * called.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamMoNiMenuFragment2$ExamOutlinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamMoNiMenuFragment2.ExamOutlinAdapter.ViewHolder target;

  @UiThread
  public ExamMoNiMenuFragment2$ExamOutlinAdapter$ViewHolder_ViewBinding(
      ExamMoNiMenuFragment2.ExamOutlinAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMoNiMenuFragment2.ExamOutlinAdapter.ViewHolder target = this.target;
    // target is set to null by the first unbind(), so calling unbind() a second time fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tv_title = null;
    target.tv_exam = null;
  }
}
