/*
 * Puts the XListView with id xlistview into PaymentRecordFragment.listView when the binding is
 * created, and sets the field back to null in unbind.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PaymentRecordFragment_ViewBinding implements Unbinder {
  public PaymentRecordFragment target;

  @UiThread
  public PaymentRecordFragment_ViewBinding(PaymentRecordFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released, so the check above rejects any later
    // unbind.
    this.target = null;

    target.listView = null;
  }
}
