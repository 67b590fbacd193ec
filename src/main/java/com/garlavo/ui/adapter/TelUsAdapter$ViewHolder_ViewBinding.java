/*
 * Connects a TelUsAdapter.ViewHolder to the views of one row. The constructor looks up six child
 * views of the source view by id and stores them in the holder's fields. unbind later clears those
 * fields and this binding's reference to the holder, after which the binding cannot be used again.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class TelUsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TelUsAdapter.ViewHolder target;

  @UiThread
  public TelUsAdapter$ViewHolder_ViewBinding(TelUsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the row has no view
    // with this id, or when the view is not of the given class, so every id here must exist in the
    // layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_phone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tv_phone1'", TextView.class);
    target.tv_qq1 = Utils.findRequiredViewAsType(source, R.id.tv_qq1, "field 'tv_qq1'", TextView.class);
    target.tv_area1 = Utils.findRequiredViewAsType(source, R.id.tv_area1, "field 'tv_area1'", TextView.class);
    target.tv_wx1 = Utils.findRequiredViewAsType(source, R.id.tv_wx1, "field 'tv_wx1'", TextView.class);
    target.ll_chat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelUsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tv_phone1 = null;
    target.tv_qq1 = null;
    target.tv_area1 = null;
    target.tv_wx1 = null;
    target.ll_chat = null;
  }
}
