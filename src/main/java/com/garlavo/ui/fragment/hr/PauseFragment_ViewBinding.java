/*
 * Fills PauseFragment's listView and tvMsg from the xlistview and tvMsg views in the inflated
 * layout. unbind reverses this by setting both fields to null.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PauseFragment_ViewBinding implements Unbinder {
  public PauseFragment target;

  @UiThread
  public PauseFragment_ViewBinding(PauseFragment target, View source) {
    this.target = target;

    // A missing id here throws during construction, before tvMsg is looked up.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PauseFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvMsg = null;
  }
}
