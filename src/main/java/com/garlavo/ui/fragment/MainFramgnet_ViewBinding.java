/*
 * Fills MainFramgnet's list and top-view fields from a source view and clears them on unbind. The
 * target reference is dropped on the first unbind, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

public class MainFramgnet_ViewBinding implements Unbinder {
  public MainFramgnet target;

  @UiThread
  public MainFramgnet_ViewBinding(MainFramgnet target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an XListView, so a layout without it fails at
    // binding time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFramgnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.view_top = null;
  }
}
