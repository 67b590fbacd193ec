/*
 * Fills JobManageTab1Fragment.listView from the list_view XListView when constructed, and resets
 * it to null in unbind; after that the binding no longer refers to the fragment.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class JobManageTab1Fragment_ViewBinding implements Unbinder {
  public JobManageTab1Fragment target;

  @UiThread
  public JobManageTab1Fragment_ViewBinding(JobManageTab1Fragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobManageTab1Fragment target = this.target;
    // Once target is null, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
