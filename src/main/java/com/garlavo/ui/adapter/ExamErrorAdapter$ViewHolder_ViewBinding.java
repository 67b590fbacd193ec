package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import annotation.OnUiThread;
import annotation.RequiresSuperCall;
import binding.ViewFinder;

/**
 * Fills mText and img_sel of an ExamErrorAdapter holder from a row view. unbind sets both back to
 * null.
 */
public class ExamErrorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExamErrorAdapter.ViewHolder target;

  @OnUiThread
  public ExamErrorAdapter$ViewHolder_ViewBinding(ExamErrorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = ViewFinder.findViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.img_sel = ViewFinder.findViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
  }

  @Override
  @RequiresSuperCall
  public void unbind() {
    ExamErrorAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Thrown on a second unbind, since target is cleared on the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mText = null;
    target.img_sel = null;
  }
}
