/*
 * Binds the seven Switch fields of AppAccessControlActivty to their views by id and clears them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class AppAccessControlActivty_ViewBinding implements Unbinder {
  public AppAccessControlActivty target;

  @UiThread
  public AppAccessControlActivty_ViewBinding(AppAccessControlActivty target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppAccessControlActivty_ViewBinding(AppAccessControlActivty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view is not a
    // Switch; the quoted text names the field in that error.
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.switch20 = Utils.findRequiredViewAsType(source, R.id.switch20, "field 'switch20'", Switch.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.switch3 = Utils.findRequiredViewAsType(source, R.id.switch3, "field 'switch3'", Switch.class);
    target.switch4 = Utils.findRequiredViewAsType(source, R.id.switch4, "field 'switch4'", Switch.class);
    target.switch5 = Utils.findRequiredViewAsType(source, R.id.switch5, "field 'switch5'", Switch.class);
    target.switch6 = Utils.findRequiredViewAsType(source, R.id.switch6, "field 'switch6'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppAccessControlActivty target = this.target;
    // target is cleared first, so a second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.switch1 = null;
    target.switch20 = null;
    target.switch2 = null;
    target.switch3 = null;
    target.switch4 = null;
    target.switch5 = null;
    target.switch6 = null;
  }
}
