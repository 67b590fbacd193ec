/*
 * Binds ResumeStoreFramgnet's layout to its fields. The constructor looks up the coordinator,
 * collapsing toolbar, swipe-refresh, list, selection bar, empty-state and tab views by id, casts
 * each to its field type and assigns it. Clicks on the batch button, the select-all text and the
 * all-check row all go to the fragment's jobAction method. A missing id or a view of the wrong
 * type makes the constructor fail with a message naming the field. unbind clears every field and
 * listener and throws if called twice.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlavo.R;
import com.garlavo.ui.view.JobTabView;
import com.garlavo.ui.view.ResumeSelContentView;
import com.garlavo.ui.widget.XSwipeRefreshLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResumeStoreFramgnet_ViewBinding implements Unbinder {
  public ResumeStoreFramgnet target;

  /**
   * Click sources kept for unbind; allCheckLayoutView has a listener but no fragment field.
   */
  public View tvBatchView;

  public View tvSelAllView;

  public View allCheckLayoutView;

  @UiThread
  public ResumeStoreFramgnet_ViewBinding(final ResumeStoreFramgnet target, View source) {
    this.target = target;

    View view;
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    // The field named mAppBarLayout receives the CollapsingToolbarLayout with id
    // m_coll_tool_bar_layout, so code using it gets that type.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.m_coll_tool_bar_layout, "field 'mAppBarLayout'", CollapsingToolbarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // tv_batch is found once as a View, cast into the field, and given the listener that forwards
    // to jobAction.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tv_batch' and method 'jobAction'");
    target.tv_batch = Utils.castView(view, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    tvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobAction(p0);
      }
    });
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
    target.all_check = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'all_check'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Same pattern as tv_batch; jobAction receives the clicked view, so it can tell the three
    // sources apart by id.
    view = Utils.findRequiredView(source, R.id.tv_sel_all, "field 'tv_sel_all' and method 'jobAction'");
    target.tv_sel_all = Utils.castView(view, R.id.tv_sel_all, "field 'tv_sel_all'", TextView.class);
    tvSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobAction(p0);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.jobTabView = Utils.findRequiredViewAsType(source, R.id.job_tab_view, "field 'jobTabView'", JobTabView.class);
    target.sel_view = Utils.findRequiredViewAsType(source, R.id.sel_view, "field 'sel_view'", ResumeSelContentView.class);
    // all_check_layout has only a click binding and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.all_check_layout, "method 'jobAction'");
    allCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeStoreFramgnet target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_content = null;
    target.mAppBarLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_batch = null;
    target.ll_sel = null;
    target.all_check = null;
    target.tv_num = null;
    target.tv_sel_all = null;
    target.rl_nodata = null;
    target.tv_nodata = null;
    target.jobTabView = null;
    target.sel_view = null;

    // Detaching the listeners stops later taps from calling jobAction on an unbound fragment.
    tvBatchView.setOnClickListener(null);
    tvBatchView = null;
    tvSelAllView.setOnClickListener(null);
    tvSelAllView = null;
    allCheckLayoutView.setOnClickListener(null);
    allCheckLayoutView = null;
  }
}
