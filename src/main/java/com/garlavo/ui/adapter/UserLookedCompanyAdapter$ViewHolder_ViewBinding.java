/*
 * Connects a UserLookedCompanyAdapter.ViewHolder to one row. The constructor finds the company
 * name, job count, demand, logo and tv_loc views under the source view and stores them in the
 * holder. unbind clears them together with the stored target, so it can run only once.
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

public class UserLookedCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserLookedCompanyAdapter.ViewHolder target;

  @UiThread
  public UserLookedCompanyAdapter$ViewHolder_ViewBinding(UserLookedCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row or the
    // found view has another class. The layout must therefore supply four TextViews and one
    // ImageView with these ids.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.tv_job_count = Utils.findRequiredViewAsType(source, R.id.tv_job_count, "field 'tv_job_count'", TextView.class);
    target.company_demand = Utils.findRequiredViewAsType(source, R.id.company_demand, "field 'company_demand'", TextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.tv_loc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tv_loc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLookedCompanyAdapter.ViewHolder target = this.target;
    // target is cleared first, so any later unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.tv_job_count = null;
    target.company_demand = null;
    target.company_logo = null;
    target.tv_loc = null;
  }
}
