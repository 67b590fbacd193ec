/*
 * Wires a comment row's ViewHolder to the four views of its inflated layout, and later detaches
 * them. The constructor fills each holder field by looking up its id in the source view. unbind
 * reverses that once, clearing the holder's fields and its own target reference.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class HrCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HrCommentAdapter.ViewHolder target;

  @UiThread
  public HrCommentAdapter$ViewHolder_ViewBinding(HrCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from the source
    // view or holds a view of another class, so the row layout must contain all four ids.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrCommentAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a null target marks a binding that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.tv_name = null;
    target.time = null;
    target.tv_content = null;
  }
}
