package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;

/**
 * Holds one GirdDropDownAdapter.ViewHolder so unbind can clear its four fields later.
 */
public class GirdDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GirdDropDownAdapter.ViewHolder target;

  @g1_2
  public GirdDropDownAdapter$ViewHolder_ViewBinding(GirdDropDownAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = f3.f_2.f(source, R.id.text, "field 'mText'", TextView.class);
    target.rl_parent = f3.f_2.f(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.line = f3.f_2.e(source, R.id.line, "field 'line'");
    target.view_top = f3.f_2.e(source, R.id.view_top, "field 'view_top'");
  }

  @Override
  @d.i_2
  public void unbind() {
    GirdDropDownAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's views, including the line and view_top
    // markers.
    target.mText = null;
    target.rl_parent = null;
    target.line = null;
    target.view_top = null;
  }
}
