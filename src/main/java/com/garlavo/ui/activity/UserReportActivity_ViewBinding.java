/*
 * Wires UserReportActivity's views: it looks up the title, subtitle, image grid, message box,
 * submit button and counter under the root view, and sends debounced taps on btn_ok to
 * feedbackAction, which starts the report submission. unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserReportActivity_ViewBinding implements Unbinder {
  public UserReportActivity target;

  public View view7f0900eb;

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target) {
    // Using the decor view means the lookups succeed only after the activity has inflated its
    // layout; findRequiredView fails instead of returning null when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReportActivity_ViewBinding(final UserReportActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
    target.grid_img = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'grid_img'", GridView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'feedbackAction'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    // Held separately from btn_ok so that unbind can detach the listener after target.btn_ok has
    // been set to null.
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields marks the binding as spent, so a repeated
    // unbind hits the exception above.
    this.target = null;

    target.tv_title = null;
    target.tv_title_sub = null;
    target.grid_img = null;
    target.edit_msg = null;
    target.btn_ok = null;
    target.tv_nums = null;

    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
