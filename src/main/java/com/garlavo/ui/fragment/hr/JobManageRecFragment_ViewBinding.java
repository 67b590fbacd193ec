/*
 * Fills JobManageRecFragment.listView with the XListView whose id is list_view, and clears it in
 * unbind together with the target reference.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class JobManageRecFragment_ViewBinding implements Unbinder {
  public JobManageRecFragment target;

  @UiThread
  public JobManageRecFragment_ViewBinding(JobManageRecFragment target, View source) {
    this.target = target;

    // Uses list_view, not the xlistview id that the sibling list fragments use, so the layout must
    // carry this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobManageRecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
