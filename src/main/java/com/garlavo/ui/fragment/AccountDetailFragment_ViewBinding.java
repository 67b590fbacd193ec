/*
 * ButterKnife binding for AccountDetailFragment. The constructor looks up title_bar in the
 * inflated view and throws IllegalStateException if it is missing or not an RDZTitleBar. unbind
 * clears the field.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AccountDetailFragment_ViewBinding implements Unbinder {
  public AccountDetailFragment target;

  @UiThread
  public AccountDetailFragment_ViewBinding(AccountDetailFragment target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailFragment target = this.target;
    // target is nulled before the field, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
  }
}
