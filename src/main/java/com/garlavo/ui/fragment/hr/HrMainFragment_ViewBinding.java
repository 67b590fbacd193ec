/*
 * Finds the fragment's four views by id inside the given root view and assigns them to its fields,
 * failing if any of them is missing; unbind clears those fields and can run only once.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.view.HrMainTopView;
import com.garlavo.ui.widget.pullrefresh.XListView;

public class HrMainFragment_ViewBinding implements Unbinder {
  public HrMainFragment target;

  @UiThread
  public HrMainFragment_ViewBinding(HrMainFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.hr_top_view, "field 'topView'", HrMainTopView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrMainFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.view_top = null;
    target.topView = null;
    target.tv_id = null;
  }
}
