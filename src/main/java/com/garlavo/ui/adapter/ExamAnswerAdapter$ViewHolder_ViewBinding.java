/*
 * Connects an ExamAnswerAdapter.ViewHolder to the title text and the two images of an answer row.
 * The constructor looks each view up by id and requires it to be present with the given type, and
 * unbind drops the holder and all three fields.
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

public class ExamAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamAnswerAdapter.ViewHolder target;

  @UiThread
  public ExamAnswerAdapter$ViewHolder_ViewBinding(ExamAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_tag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'img_tag'", ImageView.class);
    target.img_answer = Utils.findRequiredViewAsType(source, R.id.img_answer, "field 'img_answer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAnswerAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Reached when unbind runs a second time, since the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_title = null;
    target.img_tag = null;
    target.img_answer = null;
  }
}
