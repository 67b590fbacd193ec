/*
 * Binds the five view fields of a CompanyJobAdapter row holder to an inflated row and clears them
 * on unbind. The constructor looks up each text view and the badge image by resource id under the
 * source view. unbind nulls the fields and releases the holder, and it is allowed only once.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CompanyJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CompanyJobAdapter.ViewHolder target;

  @UiThread
  public CompanyJobAdapter$ViewHolder_ViewBinding(CompanyJobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view has another type.
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.job_demand = Utils.findRequiredViewAsType(source, R.id.job_demand, "field 'job_demand'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'job_time'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.job_price, "field 'job_price'", TextView.class);
    target.iv_jp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'iv_jp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyJobAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.job_name = null;
    target.job_demand = null;
    target.job_time = null;
    target.job_price = null;
    target.iv_jp = null;
  }
}
