package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R.ViewIds;
import com.garlavo.ui.widget.CircleImageView;

import annotation.UiThread;
import annotation.CallSuper;
import finder.ViewFinder;

/**
 * Looks up the four row views of a ViewHolder by id, and clears them again on unbind.
 */
public class HrCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HrCommentAdapter.ViewHolder target;

  @UiThread
  public HrCommentAdapter$ViewHolder_ViewBinding(HrCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id as the given type. The quoted text names the field being bound.
    target.iv_header = ViewFinder.findViewAsType(source, ViewIds.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_name = ViewFinder.findViewAsType(source, ViewIds.tv_name, "field 'tv_name'", TextView.class);
    target.time = ViewFinder.findViewAsType(source, ViewIds.time, "field 'time'", TextView.class);
    target.tv_content = ViewFinder.findViewAsType(source, ViewIds.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrCommentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.tv_name = null;
    target.time = null;
    target.tv_content = null;
  }
}
