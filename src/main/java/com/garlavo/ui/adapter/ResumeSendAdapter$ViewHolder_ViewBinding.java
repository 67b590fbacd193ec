/*
 * Fills the five TextView fields of a ResumeSendAdapter.ViewHolder from a row view by resource id,
 * and nulls them again in unbind. The constructor must run first. A second unbind throws, because
 * the first call has already cleared target.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ResumeSendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public ResumeSendAdapter.ViewHolder target;

  @UiThread
  public ResumeSendAdapter$ViewHolder_ViewBinding(ResumeSendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView. job_time reads R.id.time and job_price reads R.id.xinzhi.
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'job_time'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.xinzhi, "field 'job_price'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeSendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.job_name = null;
    target.compy_name = null;
    target.job_time = null;
    target.job_price = null;
    target.tv_status = null;
  }
}
