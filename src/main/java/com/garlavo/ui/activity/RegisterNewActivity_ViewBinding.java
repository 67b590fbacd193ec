/*
 * Connects RegisterNewActivity to its layout. The constructor looks up each required view by id,
 * assigns the typed fields on the activity, and hangs a debouncing click listener on every view
 * that click handles. Views with listeners are also kept in fields here so unbind can detach them.
 * unbind clears the activity's view fields and these listeners, and it may be called only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null first, and that null is how a second call is
   * detected.
   */
  public RegisterNewActivity target;
  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  public View loginView;
  public View getCodeView;
  public View registerView;
  public View lookView;
  public View checkView;
  public View userTabView;
  public View hrTabView;
  public View agreementView;
  public View privacyView;

  @UiThread
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterNewActivity_ViewBinding(final RegisterNewActivity activity, View source) {
    this.target = activity;

    View view;
    // Views that are both fields and click targets are found once, cast to the field type, stored
    // and wired to activity.click; a missing id or wrong type makes Utils throw with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'click'");
    activity.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    // Each listener forwards the tapped view, so click can switch on its id; the debouncing base
    // class suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    activity.tv_register_user = Utils.findRequiredViewAsType(source, R.id.tv_register_user, "field 'tv_register_user'", TextView.class);
    activity.tv_register_hr = Utils.findRequiredViewAsType(source, R.id.tv_register_hr, "field 'tv_register_hr'", TextView.class);
    activity.view_user = Utils.findRequiredView(source, R.id.view_user, "field 'view_user'");
    activity.view_hr = Utils.findRequiredView(source, R.id.view_hr, "field 'view_hr'");
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'click'");
    activity.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    activity.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    activity.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'click'");
    activity.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_look, "field 'imgLook' and method 'click'");
    activity.imgLook = Utils.castView(view, R.id.img_look, "field 'imgLook'", ImageView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    activity.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'click'");
    activity.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    // rv_user, rv_hr, tv_fw and tv_ys have no field on the activity; only their listener is set
    // and remembered.
    view = Utils.findRequiredView(source, R.id.rv_user, "method 'click'");
    userTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_hr, "method 'click'");
    hrTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fw, "method 'click'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'click'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        activity.click(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields below can still be
    // reached.
    RegisterNewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the activity fields assigned in the constructor are cleared; views bound for clicks
    // alone have no field to clear.
    target.tv_login = null;
    target.tv_register_user = null;
    target.tv_register_hr = null;
    target.view_user = null;
    target.view_hr = null;
    target.tvGetCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.imgLook = null;
    target.iv_delete = null;
    target.imgCheck = null;

    // Detaching each listener drops the reference to the activity held by its anonymous class.
    loginView.setOnClickListener(null);
    loginView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    userTabView.setOnClickListener(null);
    userTabView = null;
    hrTabView.setOnClickListener(null);
    hrTabView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
