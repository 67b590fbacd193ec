/*
 * Wires both rows of the layout to target.click through DebouncingOnClickListener, which drops
 * rapid repeat clicks. It keeps the row references so unbind can detach their listeners.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ChangeUserFragment_ViewBinding implements Unbinder {
  public ChangeUserFragment target;

  public View rlUserView;
  public View rlHrView;

  @UiThread
  public ChangeUserFragment_ViewBinding(final ChangeUserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'click'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hr, "method 'click'");
    rlHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared next, so unbind can run only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops a later click from calling click on a fragment that is no
    // longer bound.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlHrView.setOnClickListener(null);
    rlHrView = null;
  }
}
