/*
 * Connects a UserLookedJobAdapter.ViewHolder to one job row. The constructor finds a
 * TagFlowLayout, five TextViews and one ImageView under the source view and stores them in the
 * holder. unbind nulls every field and the stored target, so it works only once.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class UserLookedJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserLookedJobAdapter.ViewHolder target;

  @UiThread
  public UserLookedJobAdapter$ViewHolder_ViewBinding(UserLookedJobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field flow is filled from the id id_flowlayout, so field name and id differ here. Each
    // lookup throws, naming the quoted field, if the id is absent or its view has another class.
    target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_demand = Utils.findRequiredViewAsType(source, R.id.job_demand, "field 'job_demand'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'job_time'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.job_price, "field 'job_price'", TextView.class);
    target.iv_jp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'iv_jp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLookedJobAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a repeated unbind fails here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow = null;
    target.job_name = null;
    target.compy_name = null;
    target.job_demand = null;
    target.job_time = null;
    target.job_price = null;
    target.iv_jp = null;
  }
}
