/*
 * Links the five text fields of a ResumeHasInvAdapter.ViewHolder to views under a row's root, and
 * clears them on unbind. Two field names differ from their view ids: job_time uses R.id.time and
 * job_price uses R.id.xinzhi. Keep these pairs in line with the annotations on the holder. The
 * constructor is meant for the UI thread. unbind works once, and a second call throws.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ResumeHasInvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ResumeHasInvAdapter.ViewHolder target;

  @UiThread
  public ResumeHasInvAdapter$ViewHolder_ViewBinding(ResumeHasInvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not found or the view is not a TextView.
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'job_time'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.xinzhi, "field 'job_price'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeHasInvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so a second unbind throws at the check above.
    this.target = null;

    target.job_name = null;
    target.compy_name = null;
    target.job_time = null;
    target.job_price = null;
    target.tv_status = null;
  }
}
