/*
 * Connects ReleaseXmqFragment's five view fields to views in its layout by id and sends btn_ok
 * clicks to feedbackAction; unbind later clears the fields and the listener.
 */
package com.garlavo.ui.fragment;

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

public class ReleaseXmqFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ReleaseXmqFragment target;

  /**
   * Kept only so unbind can remove the click listener from btn_ok.
   */
  public View viewBtnOk;

  @UiThread
  public ReleaseXmqFragment_ViewBinding(final ReleaseXmqFragment target, View source) {
    this.target = target;

    View view;
    target.grid_img = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'grid_img'", GridView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    // The description names both the field and the handler, so a missing btn_ok view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'feedbackAction'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    viewBtnOk = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it just handled, so a
    // fast double tap calls feedbackAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseXmqFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_img = null;
    target.edit_msg = null;
    target.btn_ok = null;
    target.tv_test = null;
    target.tv_nums = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
