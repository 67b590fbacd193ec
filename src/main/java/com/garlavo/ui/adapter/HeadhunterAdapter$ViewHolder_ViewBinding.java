/*
 * Connects the views of one headhunter list row to the fields of HeadhunterAdapter.ViewHolder.
 * ButterKnife.bind, called in the holder's constructor, finds this class by name and runs its
 * constructor, which looks up each id in the row and assigns the typed view. unbind releases those
 * references once and rejects a second call.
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

public class HeadhunterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HeadhunterAdapter.ViewHolder target;

  @UiThread
  public HeadhunterAdapter$ViewHolder_ViewBinding(HeadhunterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has
    // another type, so item_headhunter must contain all six ids.
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_demand = Utils.findRequiredViewAsType(source, R.id.job_demand, "field 'job_demand'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'job_time'", TextView.class);
    target.job_price = Utils.findRequiredViewAsType(source, R.id.job_price, "field 'job_price'", TextView.class);
    target.iv_jp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'iv_jp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadhunterAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.job_name = null;
    target.compy_name = null;
    target.job_demand = null;
    target.job_time = null;
    target.job_price = null;
    target.iv_jp = null;
  }
}
