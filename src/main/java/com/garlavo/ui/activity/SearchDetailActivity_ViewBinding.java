/*
 * Binds the search detail screen's views to fields of SearchDetailActivity with ButterKnife and
 * sends clicks on five views to its one method, detailAction. The constructor finds each required
 * ID under the source view, stores it on the activity, and keeps the clickable views in its own
 * fields. unbind later uses those fields to detach the listeners, then nulls every reference.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 搜索详情页面
 */
public class SearchDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public SearchDetailActivity target;

  /**
   * The clickable views are kept here as well as on the activity. img_back, rl_title and
   * all_check_layout have no activity field, and unbind still needs to remove their listeners.
   */
  public View viewImgBack;

  public View viewTvBatch;

  public View viewTvSelAll;

  public View viewRlTitle;

  public View viewAllCheckLayout;

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
    // Uses the window's decor view as the search root, so every ID is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
    this.target = target;

    View view;
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.tv_key = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tv_key'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // tv_batch is both a field and a click source, so it is found once as a plain View and then
    // cast. A missing ID throws IllegalStateException naming the field and the method; a view of
    // the wrong class throws in castView.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tv_batch' and method 'detailAction'");
    target.tv_batch = Utils.castView(view, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    viewTvBatch = view;
    // The debouncing listener filters rapid repeated clicks. detailAction gets the clicked view,
    // so it has to tell the five sources apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_all, "field 'tv_sel_all' and method 'detailAction'");
    target.tv_sel_all = Utils.castView(view, R.id.tv_sel_all, "field 'tv_sel_all'", TextView.class);
    viewTvSelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailAction(clicked);
      }
    });
    target.all_check = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'all_check'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.ll_sel = Utils.findRequiredView(source, R.id.ll_sel, "field 'll_sel'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'detailAction'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'detailAction'");
    viewRlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_check_layout, "method 'detailAction'");
    viewAllCheckLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailAction(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchDetailActivity target = this.target;
    // A second call lands here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_view = null;
    target.tv_key = null;
    target.tv_num = null;
    target.tv_batch = null;
    target.tv_sel_all = null;
    target.all_check = null;
    target.tv_no_data = null;
    target.listView = null;
    target.ll_sel = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds a
    // callback into the activity.
    viewTvBatch.setOnClickListener(null);
    viewTvBatch = null;
    viewTvSelAll.setOnClickListener(null);
    viewTvSelAll = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
    viewAllCheckLayout.setOnClickListener(null);
    viewAllCheckLayout = null;
  }
}
