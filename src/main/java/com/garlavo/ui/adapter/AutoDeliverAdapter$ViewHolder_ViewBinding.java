/*
 * Binds the nine view fields of an AutoDeliverAdapter row holder to the views in one inflated row,
 * then clears them again. The constructor runs once per holder and looks each field up by its
 * resource id in the source view. A later call to unbind nulls every field and drops the holder,
 * and it may run only once per binding.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AutoDeliverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays set until unbind, which is what lets unbind
   * detect a second call.
   */
  public AutoDeliverAdapter.ViewHolder target;

  @UiThread
  public AutoDeliverAdapter$ViewHolder_ViewBinding(AutoDeliverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class, with the quoted
    // field name used in the error when the view is missing; note img_sel is looked up under
    // R.id.check_job, not an id of its own name.
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.check_job, "field 'img_sel'", ImageView.class);
    target.iv_jp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'iv_jp'", ImageView.class);
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.job_price, "field 'job_price'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'job_time'", TextView.class);
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_demand = Utils.findRequiredViewAsType(source, R.id.job_demand, "field 'job_demand'", TextView.class);
    target.rl_sel = Utils.findRequiredViewAsType(source, R.id.rl_sel, "field 'rl_sel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoDeliverAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.ll_check = null;
    target.img_sel = null;
    target.iv_jp = null;
    target.job_name = null;
    target.job_price = null;
    target.job_time = null;
    target.compy_name = null;
    target.job_demand = null;
    target.rl_sel = null;
  }
}
