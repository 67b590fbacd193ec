/*
 * Binds the views of UserLookRecordFragment's layout into its fields when built with the fragment
 * and its root view, and clears them again in unbind. Construction and unbind must be paired,
 * because a second unbind on the same binding throws. Each lookup is required, so a missing id or
 * a view of the wrong class fails at bind time with a message naming the field.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.lucode.hackware.magicindicator.MagicIndicator;
import butterknife.internal.Utils;

public class UserLookRecordFragment_ViewBinding implements Unbinder {
  public UserLookRecordFragment target;

  @UiThread
  public UserLookRecordFragment_ViewBinding(UserLookRecordFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_sel = Utils.findRequiredViewAsType(source, R.id.tv_sel, "field 'tv_sel'", TextView.class);
    // top_v is stored as a plain View, so no class check is made on it.
    target.top_v = Utils.findRequiredView(source, R.id.top_v, "field 'top_v'");
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLookRecordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.tv_sel = null;
    target.top_v = null;
    target.ll_sel = null;
  }
}
