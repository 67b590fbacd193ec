/*
 * Looks up the pager, its MagicIndicator, a top view and the tv_relsea text in the inflated layout
 * and writes them into HrJobFragment's fields. unbind nulls the same four fields and the target,
 * so it can run only once per binding.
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

public class HrJobFragment_ViewBinding implements Unbinder {
  public HrJobFragment target;

  @UiThread
  public HrJobFragment_ViewBinding(HrJobFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // No type check is made here; the field takes the found View as it is.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.tv_relsea = Utils.findRequiredViewAsType(source, R.id.tv_relsea, "field 'tv_relsea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind fails the check above instead of running again.
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.view_top = null;
    target.tv_relsea = null;
  }
}
