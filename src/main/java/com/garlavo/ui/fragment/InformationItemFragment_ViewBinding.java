/*
 * Assigns InformationItemFragment's RecyclerView and its XSwipeRefreshLayout from the inflated
 * view. Both fields are nulled again in unbind(), which may only be called once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlavo.R;
import com.garlavo.ui.widget.XSwipeRefreshLayout;

/**
 * Binds the views of InformationItemFragment (ButterKnife form) and clears them again in unbind().
 */
public class InformationItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here means the bindings are gone.
   */
  public InformationItemFragment target;


  @UiThread
  public InformationItemFragment_ViewBinding(final InformationItemFragment target, View source) {
    this.target = target;

    // The lookup throws if this id is missing from source or holds a view of another class, so
    // both views are required.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationItemFragment target = this.target;
    // A repeated unbind() throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
