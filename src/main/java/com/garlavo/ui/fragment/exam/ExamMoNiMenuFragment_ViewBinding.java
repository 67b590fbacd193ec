/*
 * Binds ExamMoNiMenuFragment's list, error panel, error text and title bar fields to the views
 * with matching ids in source. A missing or wrongly typed view fails at once with an
 * IllegalStateException naming the field. unbind nulls the four fields and the target reference.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

public class ExamMoNiMenuFragment_ViewBinding implements Unbinder {
  public ExamMoNiMenuFragment target;

  @UiThread
  public ExamMoNiMenuFragment_ViewBinding(ExamMoNiMenuFragment target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RDZTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMoNiMenuFragment target = this.target;
    // target doubles as the bound flag; null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
    target.titleBar = null;
  }
}
