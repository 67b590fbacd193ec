/*
 * Connects the views of one posted-job row to the fields of HrJobTab1Adapter.ViewHolder.
 * ButterKnife.bind finds this class by name, and its constructor assigns the four text views and
 * two clickable layouts. unbind clears them once and refuses to run again.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class HrJobTab1Adapter$ViewHolder_ViewBinding implements Unbinder {
  public HrJobTab1Adapter.ViewHolder target;

  @UiThread
  public HrJobTab1Adapter$ViewHolder_ViewBinding(HrJobTab1Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or of another
    // type, so item_hr_tab_job1 must contain all six ids.
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_jp = Utils.findRequiredViewAsType(source, R.id.tv_jp, "field 'tv_jp'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_jiping = Utils.findRequiredViewAsType(source, R.id.ll_jiping, "field 'll_jiping'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrJobTab1Adapter.ViewHolder target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag1 = null;
    target.job_name = null;
    target.time = null;
    target.tv_jp = null;
    target.ll_right = null;
    target.ll_jiping = null;
  }
}
