/*
 * Finds a city row's label, its RelativeLayout container and two plain views by ID, and assigns
 * them to GirdDropDownAdapter.ViewHolder; line and view_top are looked up as plain Views with no
 * type cast. unbind() clears all four fields and the target.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class GirdDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GirdDropDownAdapter.ViewHolder target;

  @UiThread
  public GirdDropDownAdapter$ViewHolder_ViewBinding(GirdDropDownAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GirdDropDownAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: after the first call target is null, and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.rl_parent = null;
    target.line = null;
    target.view_top = null;
  }
}
