/*
 * Stores the XListView and the message TextView from the given layout into the fragment's listView
 * and tvMsg fields; unbind reverses this once and throws if repeated.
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

public class WzhaopFragment_ViewBinding implements Unbinder {
  public WzhaopFragment target;

  @UiThread
  public WzhaopFragment_ViewBinding(WzhaopFragment target, View source) {
    this.target = target;

    // A layout without the xlistview id, or with a view there that is not an XListView, makes this
    // constructor throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WzhaopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvMsg = null;
  }
}
