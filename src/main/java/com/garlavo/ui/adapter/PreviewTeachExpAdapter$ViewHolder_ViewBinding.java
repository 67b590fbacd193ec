/*
 * Links the four text fields of a PreviewTeachExpAdapter.ViewHolder to the views with matching ids
 * under a row's root view, and clears those links on unbind. The constructor is meant to run on
 * the UI thread. unbind works once; a second call throws.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class PreviewTeachExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PreviewTeachExpAdapter.ViewHolder target;

  @UiThread
  public PreviewTeachExpAdapter$ViewHolder_ViewBinding(PreviewTeachExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found or the view is not a
    // TextView.
    target.shcool_name = Utils.findRequiredViewAsType(source, R.id.shcool_name, "field 'shcool_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cate_name = Utils.findRequiredViewAsType(source, R.id.cate_name, "field 'cate_name'", TextView.class);
    target.xueli = Utils.findRequiredViewAsType(source, R.id.xueli, "field 'xueli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewTeachExpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so calling unbind again hits the null check above
    // and throws.
    this.target = null;

    target.shcool_name = null;
    target.time = null;
    target.cate_name = null;
    target.xueli = null;
  }
}
