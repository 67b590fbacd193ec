/*
 * Binds the fragment's pull-refresh list and message TextView to its listView and tvMsg fields,
 * and nulls both in unbind, which may run only once.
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

public class RpoFragment_ViewBinding implements Unbinder {
  public RpoFragment target;

  @UiThread
  public RpoFragment_ViewBinding(RpoFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RpoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind call throw at the check above.
    this.target = null;

    target.listView = null;
    target.tvMsg = null;
  }
}
