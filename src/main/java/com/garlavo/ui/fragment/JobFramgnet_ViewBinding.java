/*
 * Binds the views of a JobFramgnet layout to the target's fields and sends clicks on four of them
 * (tv_batch, tv_sel_all, ll_search_job, all_check_layout) to target.jobAction. The constructor
 * runs on the UI thread against an already inflated view tree. unbind undoes the work once: it
 * nulls the thirteen bound fields and detaches the four listeners, and a second call throws.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlavo.R;
import com.garlavo.ui.view.JobSelContentView;
import com.garlavo.ui.view.JobTabView;
import com.garlavo.ui.widget.XSwipeRefreshLayout;

public class JobFramgnet_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the target's fields; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  public JobFramgnet target;

  /**
   * The click views are kept apart from the target's fields so unbind can still detach their
   * listeners, including those of views that have no field.
   */
  public View tvBatchView;

  public View tvSelAllView;

  public View llSearchJobView;

  public View allCheckLayoutView;

  @UiThread
  public JobFramgnet_ViewBinding(final JobFramgnet target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or is the wrong type; the quoted description
    // names the binding in that error.
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.m_coll_tool_bar_layout, "field 'mAppBarLayout'", CollapsingToolbarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tv_batch' and method 'jobAction'");
    target.tv_batch = Utils.castView(view, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    tvBatchView = view;
    // Rapid repeated clicks are dropped by the debouncing listener, so jobAction is not run twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobAction(v);
      }
    });
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
    target.all_check = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'all_check'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_all, "field 'tv_sel_all' and method 'jobAction'");
    target.tv_sel_all = Utils.castView(view, R.id.tv_sel_all, "field 'tv_sel_all'", TextView.class);
    tvSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobAction(v);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.jobTabView = Utils.findRequiredViewAsType(source, R.id.job_tab_view, "field 'jobTabView'", JobTabView.class);
    target.sel_view = Utils.findRequiredViewAsType(source, R.id.sel_view, "field 'sel_view'", JobSelContentView.class);
    // This view and all_check_layout are bound only for clicks, so no field on the target is set.
    view = Utils.findRequiredView(source, R.id.ll_search_job, "method 'jobAction'");
    llSearchJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_check_layout, "method 'jobAction'");
    allCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFramgnet target = this.target;
    if (target == null) {
      // Guards against a second unbind, since the fields and listener views below would already be
      // null.
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // The listeners capture target, so they are removed to stop the views from keeping the target
    // reachable.
    tvBatchView.setOnClickListener(null);
    tvBatchView = null;
    tvSelAllView.setOnClickListener(null);
    tvSelAllView = null;
    llSearchJobView.setOnClickListener(null);
    llSearchJobView = null;
    allCheckLayoutView.setOnClickListener(null);
    allCheckLayoutView = null;
  }
}
