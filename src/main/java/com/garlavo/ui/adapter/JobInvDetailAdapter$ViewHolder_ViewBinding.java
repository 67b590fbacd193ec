/*
 * Finds the views of a job row by resource id and assigns them, cast to their widget types, to the
 * fields of a JobInvDetailAdapter.ViewHolder. unbind nulls those fields and can run only once,
 * because the cleared target makes a second call throw IllegalStateException.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class JobInvDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which lets a repeated unbind be detected.
   */
  public JobInvDetailAdapter.ViewHolder target;

  @UiThread
  public JobInvDetailAdapter$ViewHolder_ViewBinding(JobInvDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The id id_flowlayout fills the field named flow, so the id and the field name differ.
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
    JobInvDetailAdapter.ViewHolder target = this.target;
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
