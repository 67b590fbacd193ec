/*
 * Finds the text and number TextViews of a scan row by ID and assigns them to
 * ExamScanAdapter.ViewHolder's mText and mNum; unbind() nulls both fields and the target, and
 * throws if called a second time.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamScanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as released.
   */
  public ExamScanAdapter.ViewHolder target;

  @UiThread
  public ExamScanAdapter$ViewHolder_ViewBinding(ExamScanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mNum = null;
  }
}
