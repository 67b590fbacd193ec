/*
 * Finds the top view, the delete text, the tab indicator and the pager in
 * HrResuemeManageFragment's layout and stores them in the fragment's fields. unbind drops the
 * target and then clears the same four fields.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HrResuemeManageFragment_ViewBinding implements Unbinder {
  public HrResuemeManageFragment target;

  @UiThread
  public HrResuemeManageFragment_ViewBinding(HrResuemeManageFragment target, View source) {
    this.target = target;

    // Assigned without a cast, unlike the other three views, which are checked against their
    // expected classes.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrResuemeManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws at the check above rather than nulling the fields a second time.
    this.target = null;

    target.view_top = null;
    target.tv_delete = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
