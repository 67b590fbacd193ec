/*
 * Finds the error panel, list and error text of a MyXmqRecordFragment by id and routes clicks on
 * the error text to releaseAction; unbind nulls the fields and removes that click listener.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyXmqRecordFragment_ViewBinding implements Unbinder {
  public MyXmqRecordFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the fragment's
   * field has been nulled.
   */
  public View errorView;

  @UiThread
  public MyXmqRecordFragment_ViewBinding(final MyXmqRecordFragment target, View source) {
    this.target = target;

    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    View view;
    // The lookup's description names both the field and the handler, so a missing id reports both
    // in the exception.
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tv_error' and method 'releaseAction'");
    target.tv_error = Utils.castView(view, R.id.tv_error, "field 'tv_error'", TextView.class);
    errorView = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing the view
    // on to releaseAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXmqRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_error = null;
    target.mListView = null;
    target.tv_error = null;

    errorView.setOnClickListener(null);
    errorView = null;
  }
}
