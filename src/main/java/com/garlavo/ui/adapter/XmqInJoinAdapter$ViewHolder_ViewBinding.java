/*
 * Looks up the four text views of the participation row in an inflated row view and stores them in
 * the holder's fields, then nulls them on unbind. Each lookup throws when an id is missing or of
 * the wrong class, and unbind clears target first, so a second call throws.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class XmqInJoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XmqInJoinAdapter.ViewHolder target;

  @UiThread
  public XmqInJoinAdapter$ViewHolder_ViewBinding(XmqInJoinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqInJoinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_content = null;
    target.tv_status = null;
    target.tv_time = null;
  }
}
