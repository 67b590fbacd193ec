/*
 * Connects a job row's ViewHolder to the name, description and release views of its layout, and
 * detaches them on unbind. Construction looks each view up by id and stores it in the holder;
 * unbind nulls those three fields and its own target.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class HrJobTab2Adapter$ViewHolder_ViewBinding implements Unbinder {
  public HrJobTab2Adapter.ViewHolder target;

  @UiThread
  public HrJobTab2Adapter$ViewHolder_ViewBinding(HrJobTab2Adapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field named
    // in the message.
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrJobTab2Adapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.job_name = null;
    target.desc = null;
    target.tv_release = null;
  }
}
