/*
 * Links the resume row's ViewHolder to its six views: company, name, time, description, job and
 * header image. unbind clears all six fields and the target.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class HrMainHostAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HrMainHostAdapter.ViewHolder target;

  @UiThread
  public HrMainHostAdapter$ViewHolder_ViewBinding(HrMainHostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All six ids must exist in the row with matching types, or the lookup throws, naming the
    // field.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrMainHostAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.tv_job = null;
    target.iv_header = null;
  }
}
