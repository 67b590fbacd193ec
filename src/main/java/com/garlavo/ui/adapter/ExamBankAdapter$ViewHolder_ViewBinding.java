/*
 * Connects an ExamBankAdapter.ViewHolder to the four text views of a category row: title, answered
 * count, error total and favorite count. The constructor looks each view up by id and requires it
 * to exist as a TextView, and unbind drops the holder and all four fields.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamBankAdapter.ViewHolder target;

  @UiThread
  public ExamBankAdapter$ViewHolder_ViewBinding(ExamBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_alreadycount1 = Utils.findRequiredViewAsType(source, R.id.tv_alreadycount1, "field 'tv_alreadycount1'", TextView.class);
    target.tv_error1 = Utils.findRequiredViewAsType(source, R.id.tv_error1, "field 'tv_error1'", TextView.class);
    target.tv_favtotal1 = Utils.findRequiredViewAsType(source, R.id.tv_favtotal1, "field 'tv_favtotal1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamBankAdapter.ViewHolder target = this.target;
    if (target == null) {
      // A second unbind call ends here, because the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_title = null;
    target.tv_alreadycount1 = null;
    target.tv_error1 = null;
    target.tv_favtotal1 = null;
  }
}
