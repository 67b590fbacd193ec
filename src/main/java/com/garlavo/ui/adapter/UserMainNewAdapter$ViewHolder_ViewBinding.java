/*
 * Looks up the nine child views of a UserMainNewAdapter row by id and stores them in its
 * ViewHolder fields, including a company logo image and a distance label. Unbinding nulls every
 * field again. Each binding can be unbound only once.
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

public class UserMainNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserMainNewAdapter.ViewHolder target;

  @UiThread
  public UserMainNewAdapter$ViewHolder_ViewBinding(UserMainNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row layout or
    // the view is of another class.
    target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_demand = Utils.findRequiredViewAsType(source, R.id.job_demand, "field 'job_demand'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'job_time'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.job_price, "field 'job_price'", TextView.class);
    target.iv_jp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'iv_jp'", ImageView.class);
    target.img_log = Utils.findRequiredViewAsType(source, R.id.img_log, "field 'img_log'", ImageView.class);
    target.job_km = Utils.findRequiredViewAsType(source, R.id.job_km, "field 'job_km'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMainNewAdapter.ViewHolder target = this.target;
    // Clearing target makes unbind single-use, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow = null;
    target.job_name = null;
    target.compy_name = null;
    target.job_demand = null;
    target.job_time = null;
    target.job_price = null;
    target.iv_jp = null;
    target.img_log = null;
    target.job_km = null;
  }
}
