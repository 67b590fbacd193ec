/*
 * Binds the search detail activity's view fields from a root view and routes taps on the cancel
 * and title views to detailAction through debouncing click listeners. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the target's fields, detaches both
 * listeners and drops the kept views; calling it a second time throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HrSearchDetailActivity_ViewBinding implements Unbinder {
  public HrSearchDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on each view.
   */
  public View cancelView;

  public View titleView;

  @UiThread
  public HrSearchDetailActivity_ViewBinding(HrSearchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrSearchDetailActivity_ViewBinding(final HrSearchDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout, and the description string
    // names the field or method in the error.
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.tv_key = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tv_key'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'detailAction'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'detailAction'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrSearchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.top_view = null;
    target.tv_key = null;
    target.tv_no_data = null;
    target.listView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
