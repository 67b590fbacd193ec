/*
 * Stores the XListView with id xlistview into HrAccountFragment.mListView when constructed, and
 * sets it back to null in unbind so the fragment stops holding the old view tree.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HrAccountFragment_ViewBinding implements Unbinder {
  public HrAccountFragment target;

  @UiThread
  public HrAccountFragment_ViewBinding(HrAccountFragment target, View source) {
    this.target = target;

    // Throws if source has no xlistview view or if that view is not an XListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
