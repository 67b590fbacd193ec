/*
 * Binds a MagicIndicator and a ViewPager from an ExamCollectFragment layout to the fragment and
 * clears both references in unbind.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import butterknife.internal.Utils;

public class ExamCollectFragment_ViewBinding implements Unbinder {
  public ExamCollectFragment target;

  @UiThread
  public ExamCollectFragment_ViewBinding(ExamCollectFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // The pager is found at R.id.view_pager, whose name differs from the field viewPager, so
    // renaming the id in the layout requires updating this lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExamCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
