/*
 * Connects the views of one recommended-company row to the fields of
 * HrJobRecommendAdapter.ViewHolder. ButterKnife.bind, called in the holder's constructor, locates
 * this class by name and runs this constructor, which looks up seven ids in the row view and
 * stores each typed view on the holder. unbind nulls those fields so the row views can be
 * released, and it is allowed to run only once.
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

public class HrJobRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HrJobRecommendAdapter.ViewHolder target;

  @UiThread
  public HrJobRecommendAdapter$ViewHolder_ViewBinding(HrJobRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with its quoted field description if the id is absent or the view has
    // another type, so item_hr_job_rec must hold all seven ids, company_demand included.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.tv_job_dec = Utils.findRequiredViewAsType(source, R.id.tv_job_dec, "field 'tv_job_dec'", TextView.class);
    target.tv_job_num = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tv_job_num'", TextView.class);
    target.company_demand = Utils.findRequiredViewAsType(source, R.id.company_demand, "field 'company_demand'", TextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.tv_loc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tv_loc'", TextView.class);
    target.tv_nearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tv_nearby'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrJobRecommendAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.tv_job_dec = null;
    target.tv_job_num = null;
    target.company_demand = null;
    target.company_logo = null;
    target.tv_loc = null;
    target.tv_nearby = null;
  }
}
