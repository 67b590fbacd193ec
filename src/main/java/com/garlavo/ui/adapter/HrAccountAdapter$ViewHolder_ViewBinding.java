/*
 * Looks up the time, title (tv_titlt) and message TextViews of an account-log row by ID and stores
 * them in HrAccountAdapter.ViewHolder; unbind() nulls the three fields and the target.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class HrAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() and is null afterwards, which makes a repeated unbind
   * throw IllegalStateException.
   */
  public HrAccountAdapter.ViewHolder target;

  @UiThread
  public HrAccountAdapter$ViewHolder_ViewBinding(HrAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_titlt = Utils.findRequiredViewAsType(source, R.id.tv_titlt, "field 'tv_titlt'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_titlt = null;
    target.tv_msg = null;
  }
}
