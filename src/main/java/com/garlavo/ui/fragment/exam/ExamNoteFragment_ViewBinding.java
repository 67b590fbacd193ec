package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

import f3.f_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds indicator, viewPager and tv_edit. viewPager comes from R.id.view_pager, so its field name
 * and id differ.
 */
public class ExamNoteFragment_ViewBinding implements Unbinder {
  public ExamNoteFragment target;

  @g1_2
  public ExamNoteFragment_ViewBinding(ExamNoteFragment target, View source) {
    this.target = target;
    target.indicator = f_2.f(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = f_2.f(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_edit = f_2.f(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExamNoteFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    this.target = null;
    target.indicator = null;
    target.viewPager = null;
    target.tv_edit = null;
  }
}
