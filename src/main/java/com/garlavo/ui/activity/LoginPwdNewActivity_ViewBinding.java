/*
 * Binds LoginPwdNewActivity's annotated fields and its click handler to views found by id under a
 * root view. The constructor looks up every required view and throws an exception naming the field
 * or method if an id is missing or the view has the wrong type. It routes all eleven clickable ids
 * to target.pwdClick through debouncing listeners, and keeps its own reference to each clickable
 * view so unbind can remove those listeners after nulling the target's fields. unbind may run only
 * once per binding.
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

public class LoginPwdNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the binding has already
   * been released.
   */
  public LoginPwdNewActivity target;

  /**
   * Clickable views are kept here apart from the target's fields, because some of them, such as
   * tv_look, have no field, and unbind must still reach them to clear their listeners.
   */
  public View viewBtnLogin;

  public View viewImgCode;

  public View viewImgCheck;

  public View viewTvLook;

  public View viewTvForgetMima;

  public View viewTvRegister;

  public View viewTvPhoneLogin;

  public View viewRvUser;

  public View viewRvHr;

  public View viewTvFw;

  public View viewTvYs;

  @UiThread
  public LoginPwdNewActivity_ViewBinding(LoginPwdNewActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdNewActivity_ViewBinding(final LoginPwdNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text appears in that error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etName'", EditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tv_register_user = Utils.findRequiredViewAsType(source, R.id.tv_register_user, "field 'tv_register_user'", TextView.class);
    target.tv_register_hr = Utils.findRequiredViewAsType(source, R.id.tv_register_hr, "field 'tv_register_hr'", TextView.class);
    target.view_user = Utils.findRequiredView(source, R.id.view_user, "field 'view_user'");
    target.view_hr = Utils.findRequiredView(source, R.id.view_hr, "field 'view_hr'");
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'pwdClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap reaches pwdClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'pwdClick'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    viewImgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'pwdClick'");
    target.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", ImageView.class);
    viewImgCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    // Ids bound only to pwdClick have no field on the target, so their description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'pwdClick'");
    viewTvLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_mima, "method 'pwdClick'");
    viewTvForgetMima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'pwdClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'pwdClick'");
    viewTvPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_user, "method 'pwdClick'");
    viewRvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_hr, "method 'pwdClick'");
    viewRvHr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fw, "method 'pwdClick'");
    viewTvFw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'pwdClick'");
    viewTvYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPwdNewActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the old target reference so the activity no longer holds the
    // views.
    target.etName = null;
    target.iv_delete = null;
    target.etPwd = null;
    target.etCode = null;
    target.tv_register_user = null;
    target.tv_register_hr = null;
    target.view_user = null;
    target.view_hr = null;
    target.btnLogin = null;
    target.imgCode = null;
    target.imgCheck = null;

    // Listeners are removed before the view references are dropped; otherwise a later click would
    // still reach target.pwdClick with its view fields already null.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewImgCode.setOnClickListener(null);
    viewImgCode = null;
    viewImgCheck.setOnClickListener(null);
    viewImgCheck = null;
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
    viewTvForgetMima.setOnClickListener(null);
    viewTvForgetMima = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvPhoneLogin.setOnClickListener(null);
    viewTvPhoneLogin = null;
    viewRvUser.setOnClickListener(null);
    viewRvUser = null;
    viewRvHr.setOnClickListener(null);
    viewRvHr = null;
    viewTvFw.setOnClickListener(null);
    viewTvFw = null;
    viewTvYs.setOnClickListener(null);
    viewTvYs = null;
  }
}
