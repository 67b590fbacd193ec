/*
 * Assigns JobManageFragment's MagicIndicator and ViewPager from its inflated view.
 * JobManageFragment.initView uses both fields, so this binding must have run before initView;
 * unbind() nulls them once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlavo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of JobManageFragment (ButterKnife form) and clears them again in unbind().
 */
public class JobManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null check there relies on it.
   */
  public JobManageFragment target;


  @UiThread
  public JobManageFragment_ViewBinding(final JobManageFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobManageFragment target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
