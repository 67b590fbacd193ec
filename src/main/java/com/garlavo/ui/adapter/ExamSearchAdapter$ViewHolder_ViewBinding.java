package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;

/**
 * Holds one ExamSearchAdapter.ViewHolder so unbind can clear its field later.
 */
public class ExamSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamSearchAdapter.ViewHolder target;

  @g1_2
  public ExamSearchAdapter$ViewHolder_ViewBinding(ExamSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = f3.f_2.f(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @d.i_2
  public void unbind() {
    ExamSearchAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's view.
    target.mText = null;
  }
}
