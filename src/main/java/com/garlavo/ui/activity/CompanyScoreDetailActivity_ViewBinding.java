/*
 * Connects the rating screen's button, list and empty-message view to the activity's fields by id,
 * using the decor view as root when no root is given. A missing id or a wrong view type makes
 * findRequiredViewAsType throw. unbind nulls the three fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

/**
 *  企业评论评分的详情
 */
public class CompanyScoreDetailActivity_ViewBinding implements Unbinder {
  public CompanyScoreDetailActivity target;

  @UiThread
  public CompanyScoreDetailActivity_ViewBinding(CompanyScoreDetailActivity target) {
    // The decor view spans the whole window, so the lookups succeed only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyScoreDetailActivity_ViewBinding(CompanyScoreDetailActivity target, android.view.View source) {
    this.target = target;

    target.tv_commend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tv_commend'", TextView.class);
    target.xlistview = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'xlistview'", XListView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyScoreDetailActivity target =this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the guard instead of clearing the fields
    // twice.
    this.target =null;

    target.tv_commend =null;
    target.xlistview =null;
    target.tv_no_data =null;
  }
}
