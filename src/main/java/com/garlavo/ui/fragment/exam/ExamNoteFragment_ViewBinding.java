/*
 * Attaches ExamNoteFragment's tab indicator, view pager and edit text view to its fields by id
 * when constructed, and clears all three fields on unbind(), which may be called only once.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExamNoteFragment_ViewBinding implements Unbinder {
  public ExamNoteFragment target;

  @UiThread
  public ExamNoteFragment_ViewBinding(ExamNoteFragment target, View source) {
    this.target = target;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // The field is named viewPager, but the layout id it is found by is view_pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamNoteFragment target = this.target;
    // A null target means unbind() already ran for this binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.indicator = null;
    target.viewPager = null;
    target.tv_edit = null;
  }
}
