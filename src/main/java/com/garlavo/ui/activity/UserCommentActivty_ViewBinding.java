/*
 * Wires the comment screen's views into UserCommentActivty: it finds tv_submit, edit_msg and
 * tv_nums under the given root and sends debounced taps on tv_submit to selType. The one-argument
 * constructor uses the window's decor view as root, so the layout must already be set. unbind
 * clears the fields and the listener, and throws if it is called a second time.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCommentActivty_ViewBinding implements Unbinder {
  public UserCommentActivty target;

  public View view7f0901be;

  @UiThread
  public UserCommentActivty_ViewBinding(UserCommentActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCommentActivty_ViewBinding(final UserCommentActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'selType'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Kept apart from the target field so unbind can remove the click listener after tv_submit is
    // set to null.
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selType(p0);
      }
    });
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.edit_msg = null;
    target.tv_nums = null;

    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
  }
}
