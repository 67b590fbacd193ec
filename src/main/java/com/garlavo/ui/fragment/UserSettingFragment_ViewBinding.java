/*
 * Connects UserSettingFragment to its layout. The constructor stores the fragment, looks up the
 * six views it keeps as fields, and gives ten clickable views listeners that each call
 * settingAction. Each of those ten views is kept in its own field so that unbind can later detach
 * its listener. unbind reverses both steps and may run only once per binding; a second call throws
 * because target is already null.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UserSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a repeated call.
   */
  public UserSettingFragment target;

  /**
   * Holds the clear-cache row, the same object as target.ll_clear_cache, so its listener can still
   * be removed after that field is nulled.
   */
  public View viewClearCache;

  public View viewVersion;

  public View viewAgreement;

  public View viewActionRecord;

  public View viewSecret;

  public View viewExit;

  public View viewUnregist;

  public View viewAccessControl;

  public View viewOtherSdk;

  public View viewOtherShouji;

  @UiThread
  public UserSettingFragment_ViewBinding(final UserSettingFragment target, View source) {
    this.target = target;

    View view;
    // The clear-cache row is the only view that is both a field and a click source, so it gets one
    // lookup followed by a checked cast. A missing id or a wrong view class throws here with a
    // description naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'settingAction'");
    target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    viewClearCache = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and forwards
    // the clicked view, so settingAction can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    target.clearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'clearCache'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'currentVersion'", TextView.class);
    // The remaining rows are only click sources. Each lookup throws if the id is missing, and the
    // view is kept in a field only so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'settingAction'");
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'settingAction'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action_record, "method 'settingAction'");
    viewActionRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret, "method 'settingAction'");
    viewSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'settingAction'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unregist, "method 'settingAction'");
    viewUnregist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_access_control, "method 'settingAction'");
    viewAccessControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_sdk, "method 'settingAction'");
    viewOtherSdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_shouji, "method 'settingAction'");
    viewOtherShouji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are cleared first so that the fragment no longer holds the views.
    target.ll_clear_cache = null;
    target.clearCache = null;
    target.tv_clear = null;
    target.switch1 = null;
    target.switch2 = null;
    target.currentVersion = null;

    // Each listener is removed before its field is nulled. These fields are non-null here because
    // the constructor either sets all of them or throws.
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewActionRecord.setOnClickListener(null);
    viewActionRecord = null;
    viewSecret.setOnClickListener(null);
    viewSecret = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewUnregist.setOnClickListener(null);
    viewUnregist = null;
    viewAccessControl.setOnClickListener(null);
    viewAccessControl = null;
    viewOtherSdk.setOnClickListener(null);
    viewOtherSdk = null;
    viewOtherShouji.setOnClickListener(null);
    viewOtherShouji = null;
  }
}
