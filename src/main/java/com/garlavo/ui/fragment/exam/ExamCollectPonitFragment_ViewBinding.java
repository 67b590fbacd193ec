/*
 * Assigns a ListView, a RelativeLayout and a TextView from an ExamCollectPonitFragment layout to
 * the fragment's fields and sets them back to null when unbind runs, which is allowed once.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamCollectPonitFragment_ViewBinding implements Unbinder {
  public ExamCollectPonitFragment target;

  @UiThread
  public ExamCollectPonitFragment_ViewBinding(ExamCollectPonitFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // rl_error and tv_error must both exist in the layout; a missing one throws
    // IllegalStateException naming its field.
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExamCollectPonitFragment target = this.target;
    // Throws on a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
