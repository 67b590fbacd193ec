/*
 * Binds ten views of HrJobManageFragment's layout into the fragment's fields in the constructor: a
 * message line, the name, time, description and salary texts, the tab indicator and pager, an
 * error block and the top bar. unbind nulls each of them. Every lookup is required, so a layout
 * that lacks any of these ids fails the whole binding at construction.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HrJobManageFragment_ViewBinding implements Unbinder {
  public HrJobManageFragment target;

  @UiThread
  public HrJobManageFragment_ViewBinding(HrJobManageFragment target, View source) {
    this.target = target;

    // The field tv_msg is filled from the view with id message_info, not from an id that matches
    // its name, so renaming either side must keep the two paired.
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'tv_msg'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrJobManageFragment target = this.target;
    // Only one unbind per binding is allowed, because the target reference doubles as the bound
    // flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.tv_salary = null;
    target.indicator = null;
    target.viewPager = null;
    target.rl_error = null;
    target.ll_top = null;
    target.ll_error = null;
  }
}
