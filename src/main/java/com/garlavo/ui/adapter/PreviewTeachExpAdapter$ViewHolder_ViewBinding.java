package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;

/**
 * Binds the holder's four text fields by view id. unbind clears them.
 */
public class PreviewTeachExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PreviewTeachExpAdapter.ViewHolder target;

  @g1_2
  public PreviewTeachExpAdapter$ViewHolder_ViewBinding(PreviewTeachExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shcool_name = f3.f_2.f(source, R.id.shcool_name, "field 'shcool_name'", TextView.class);
    target.time = f3.f_2.f(source, R.id.time, "field 'time'", TextView.class);
    target.cate_name = f3.f_2.f(source, R.id.cate_name, "field 'cate_name'", TextView.class);
    target.xueli = f3.f_2.f(source, R.id.xueli, "field 'xueli'", TextView.class);
  }

  @Override
  @d.i_2
  public void unbind() {
    PreviewTeachExpAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder stops referencing the row's views.
    target.shcool_name = null;
    target.time = null;
    target.cate_name = null;
    target.xueli = null;
  }
}
