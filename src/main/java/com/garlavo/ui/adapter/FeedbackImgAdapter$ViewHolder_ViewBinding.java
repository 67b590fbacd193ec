package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;

/**
 * Holds one FeedbackImgAdapter.ViewHolder so unbind can clear its fields later.
 */
public class FeedbackImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackImgAdapter.ViewHolder target;

  @g1_2
  public FeedbackImgAdapter$ViewHolder_ViewBinding(FeedbackImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = f3.f_2.f(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_delete = f3.f_2.f(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @d.i_2
  public void unbind() {
    FeedbackImgAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's image views.
    target.iv_img = null;
    target.iv_delete = null;
  }
}
