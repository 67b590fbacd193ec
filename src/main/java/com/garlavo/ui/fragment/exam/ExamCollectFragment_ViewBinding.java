package com.garlavo.ui.fragment.exam;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the indicator and view pager of the fragment. unbind clears both and may run only once.
 */
public class ExamCollectFragment_ViewBinding implements Unbinder {
  public ExamCollectFragment target;

  @g1_2
  public ExamCollectFragment_ViewBinding(ExamCollectFragment target, View source) {
    this.target = target;

    target.indicator = f3.f_2.f(source, R.ViewIds.indicator, "field 'indicator'", MagicIndicator.class);
    // Field viewPager comes from id view_pager, so the names differ in case and underscore.
    target.viewPager = f3.f_2.f(source, R.ViewIds.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @i_2
  @Override
  public void unbind() {
    ExamCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
