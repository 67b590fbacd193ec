/*
 * Connects an ExamErrorAdapter.ViewHolder to the text view and selection image of its row; the
 * constructor requires both views to exist with the given types, and unbind drops the holder and
 * both fields.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamErrorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamErrorAdapter.ViewHolder target;

  @UiThread
  public ExamErrorAdapter$ViewHolder_ViewBinding(ExamErrorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamErrorAdapter.ViewHolder target = this.target;
    if (target == null) {
      // A second unbind call ends here, since the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mText = null;
    target.img_sel = null;
  }
}
