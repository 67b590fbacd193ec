/*
 * Connects ChangePhoneEmailActivity's annotated fields to views in its layout and sends their
 * clicks to changePhongEmail. The constructor looks up each view by id and casts it where the
 * field needs a subtype; the description string passed to Utils goes into the error raised when a
 * view is missing. The four clickable views get debouncing listeners and are also kept here, so
 * unbind can detach them. unbind clears the target's fields and those listeners and can run once
 * only.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePhoneEmailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to spot a repeated call.
   */
  public ChangePhoneEmailActivity target;

  /**
   * References to the clicked views, kept so unbind can remove their listeners even after the
   * target's fields are nulled.
   */
  public View btnPhoneView;
  public View btnEmailView;
  public View tvGetCodeView;
  public View tvGetEmailCodeView;

  @UiThread
  public ChangePhoneEmailActivity_ViewBinding(ChangePhoneEmailActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneEmailActivity_ViewBinding(final ChangePhoneEmailActivity target, View source) {
    this.target = target;

    View view;
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.view_email = Utils.findRequiredView(source, R.id.view_email, "field 'view_email'");
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The field and the click method share one lookup; the view is found once, then cast to Button
    // for the field.
    view = Utils.findRequiredView(source, R.id.btn_submit_phone, "field 'btnPhone' and method 'changePhongEmail'");
    target.btnPhone = Utils.castView(view, R.id.btn_submit_phone, "field 'btnPhone'", Button.class);
    btnPhoneView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the handler shared
    // by all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePhongEmail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_email, "field 'btnEmail' and method 'changePhongEmail'");
    target.btnEmail = Utils.castView(view, R.id.btn_submit_email, "field 'btnEmail'", Button.class);
    btnEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePhongEmail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'changePhongEmail'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePhongEmail(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_email_code, "field 'tv_get_email_code' and method 'changePhongEmail'");
    target.tv_get_email_code = Utils.castView(view, R.id.tv_get_email_code, "field 'tv_get_email_code'", TextView.class);
    tvGetEmailCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePhongEmail(clicked);
      }
    });
    // Bound as TextView, matching the declared type of the field in the activity.
    target.et_email_code = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'et_email_code'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChangePhoneEmailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_phone = null;
    target.view_email = null;
    target.et_email = null;
    target.et_phone = null;
    target.et_code = null;
    target.btnPhone = null;
    target.btnEmail = null;
    target.tv_get_code = null;
    target.tv_get_email_code = null;
    target.et_email_code = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listeners.
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnEmailView.setOnClickListener(null);
    btnEmailView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvGetEmailCodeView.setOnClickListener(null);
    tvGetEmailCodeView = null;
  }
}
