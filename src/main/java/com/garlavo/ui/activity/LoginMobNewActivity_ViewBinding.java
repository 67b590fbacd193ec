/*
 * Binds LoginMobNewActivity's view fields and click handling to a view tree, then undoes both in
 * unbind. The constructor looks up each required id under source and assigns the matching activity
 * field. For each clickable view it installs a DebouncingOnClickListener that forwards to
 * mobNewClick and keeps that view in a field of its own. unbind may run only once: it nulls the
 * activity's view fields, removes every listener, and drops this object's references.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LoginMobNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  public LoginMobNewActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, kept so unbind can detach
   * it.
   */
  public View tvLookView;

  public View tvGetCodeView;

  public View btnLoginView;

  public View imgCheckView;

  public View tvForgetMimaView;

  public View tvRegisterView;

  public View tvPwdLoginView;

  public View rvUserView;

  public View rvHrView;

  public View tvFwView;

  public View tvYsView;

  @UiThread
  public LoginMobNewActivity_ViewBinding(LoginMobNewActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be found in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMobNewActivity_ViewBinding(final LoginMobNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout lacking any
    // bound id makes construction fail.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tv_look' and method 'mobNewClick'");
    // castView checks the found view against TextView and reports the field name if the type does
    // not match.
    target.tv_look = Utils.castView(view, R.id.tv_look, "field 'tv_look'", TextView.class);
    tvLookView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach mobNewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'mobNewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    // Views with no click handler are found and cast in one call and get no listener field here.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'mobNewClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    target.tv_register_user = Utils.findRequiredViewAsType(source, R.id.tv_register_user, "field 'tv_register_user'", TextView.class);
    target.tv_register_hr = Utils.findRequiredViewAsType(source, R.id.tv_register_hr, "field 'tv_register_hr'", TextView.class);
    target.view_user = Utils.findRequiredView(source, R.id.view_user, "field 'view_user'");
    target.view_hr = Utils.findRequiredView(source, R.id.view_hr, "field 'view_hr'");
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'mobNewClick'");
    target.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    // Views bound only for the click method are kept only in this binding and not on the activity.
    view = Utils.findRequiredView(source, R.id.tv_forget_mima, "method 'mobNewClick'");
    tvForgetMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'mobNewClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'mobNewClick'");
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_user, "method 'mobNewClick'");
    rvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_hr, "method 'mobNewClick'");
    rvHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fw, "method 'mobNewClick'");
    tvFwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'mobNewClick'");
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mobNewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMobNewActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.tv_look = null;
    target.tvGetCode = null;
    target.iv_delete = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnLogin = null;
    target.tv_register_user = null;
    target.tv_register_hr = null;
    target.view_user = null;
    target.view_hr = null;
    target.imgCheck = null;

    // Each listener is removed before its view is dropped, because the listener still holds the
    // activity through the captured target.
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    tvForgetMimaView.setOnClickListener(null);
    tvForgetMimaView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    rvUserView.setOnClickListener(null);
    rvUserView = null;
    rvHrView.setOnClickListener(null);
    rvHrView = null;
    tvFwView.setOnClickListener(null);
    tvFwView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
  }
}
