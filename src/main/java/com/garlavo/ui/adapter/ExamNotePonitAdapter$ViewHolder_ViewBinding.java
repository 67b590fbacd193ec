/*
 * Connects an ExamNotePonitAdapter.ViewHolder to the selection area, check image, title and note
 * text of a note row. The constructor looks each view up by id and requires it to exist with the
 * given type, and unbind drops the holder reference and all four fields.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamNotePonitAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamNotePonitAdapter.ViewHolder target;

  @UiThread
  public ExamNotePonitAdapter$ViewHolder_ViewBinding(ExamNotePonitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_sel = Utils.findRequiredViewAsType(source, R.id.rl_sel, "field 'rl_sel'", RelativeLayout.class);
    target.check_job = Utils.findRequiredViewAsType(source, R.id.check_job, "field 'check_job'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamNotePonitAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Reached on a second unbind call, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rl_sel = null;
    target.check_job = null;
    target.tv_title = null;
    target.tv_note = null;
  }
}
