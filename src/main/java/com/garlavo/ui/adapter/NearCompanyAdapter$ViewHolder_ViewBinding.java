/*
 * Connects the fields of NearCompanyAdapter.ViewHolder to views in an inflated row and clears them
 * later, implementing ButterKnife's Unbinder. The constructor looks up each id in source and casts
 * it to the field's type. unbind drops the holder reference and nulls every field, and it can
 * succeed only once per binding.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class NearCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NearCompanyAdapter.ViewHolder target;

  @UiThread
  public NearCompanyAdapter$ViewHolder_ViewBinding(NearCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted description names the field in that error.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.tv_job_count = Utils.findRequiredViewAsType(source, R.id.tv_job_count, "field 'tv_job_count'", TextView.class);
    target.company_demand = Utils.findRequiredViewAsType(source, R.id.company_demand, "field 'company_demand'", TextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.tv_loc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tv_loc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearCompanyAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is cleared before the fields, so the binding keeps nothing of the holder
    // afterwards.
    this.target = null;

    target.company_name = null;
    target.tv_job_count = null;
    target.company_demand = null;
    target.company_logo = null;
    target.tv_loc = null;
  }
}
