/*
 * Connects the teaching-experience row holder to the four views of one inflated row by resource
 * id, and later clears those references. The constructor fills the holder fields, and unbind nulls
 * them along with the stored target. unbind works only once, since a second call finds target null
 * and throws.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class HrResumeTeachExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HrResumeTeachExpAdapter.ViewHolder target;

  @UiThread
  public HrResumeTeachExpAdapter$ViewHolder_ViewBinding(HrResumeTeachExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the row layout lacks that id or the
    // view's type does not match.
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time_address = Utils.findRequiredViewAsType(source, R.id.tv_time_address, "field 'tv_time_address'", TextView.class);
    target.buttom_line = Utils.findRequiredView(source, R.id.buttom_line, "field 'buttom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HrResumeTeachExpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_school_name = null;
    target.tv_desc = null;
    target.tv_time_address = null;
    target.buttom_line = null;
  }
}
