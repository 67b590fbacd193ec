/*
 * Connects the work-experience row holder to the seven views of one inflated row, looked up by
 * resource id, and clears them again in unbind. The binding keeps the holder as target until
 * unbind, which nulls every field and throws if called a second time.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class HrResumeWorkExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HrResumeWorkExpAdapter.ViewHolder target;

  @UiThread
  public HrResumeWorkExpAdapter$ViewHolder_ViewBinding(HrResumeWorkExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.tv_time_address = Utils.findRequiredViewAsType(source, R.id.tv_time_address, "field 'tv_time_address'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The divider is looked up as a plain View, so no type check applies to it, unlike the other
    // fields.
    target.buttom_line = Utils.findRequiredView(source, R.id.buttom_line, "field 'buttom_line'");
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrResumeWorkExpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind call fail fast instead of
    // silently doing nothing.
    this.target = null;

    target.company_logo = null;
    target.company_name = null;
    target.tv_time_address = null;
    target.tv_desc = null;
    target.buttom_line = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
  }
}
