/*
 * Resolves the image and delete-icon ImageViews of a feedback-image cell by ID and stores them in
 * FeedbackImgAdapter.ViewHolder; unbind() sets both fields and the target to null.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class FeedbackImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackImgAdapter.ViewHolder target;

  @UiThread
  public FeedbackImgAdapter$ViewHolder_ViewBinding(FeedbackImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackImgAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_delete = null;
  }
}
