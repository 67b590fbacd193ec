/*
 * Connects the fields of OnlineKchCommentFragment to its grid layout, empty-state text and
 * load-more footer, and later detaches them. The constructor finds each view by id in source. It
 * fails if one is missing or has an unexpected class. unbind nulls the fields and the stored
 * target, and throws if called again.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OnlineKchCommentFragment_ViewBinding implements Unbinder {
  public OnlineKchCommentFragment target;

  @UiThread
  public OnlineKchCommentFragment_ViewBinding(OnlineKchCommentFragment target, View source) {
    this.target = target;

    target.gll_info = Utils.findRequiredViewAsType(source, R.id.gll_info, "field 'gll_info'", SDGridLinearLayout.class);
    target.tv_no_dara = Utils.findRequiredViewAsType(source, R.id.tv_no_dara, "field 'tv_no_dara'", TextView.class);
    // The loadMoreView field is filled from the view with id load_view; the field name and the id
    // differ.
    target.loadMoreView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadMoreView'", MyLoadMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineKchCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gll_info = null;
    target.tv_no_dara = null;
    target.loadMoreView = null;
  }
}
