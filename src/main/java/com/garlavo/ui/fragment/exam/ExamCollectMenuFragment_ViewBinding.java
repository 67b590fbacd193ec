/*
 * Looks up a ListView, a RelativeLayout and a TextView in an ExamCollectMenuFragment layout,
 * assigns them to the fragment, and releases them in unbind, which throws if called a second time.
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

public class ExamCollectMenuFragment_ViewBinding implements Unbinder {
  public ExamCollectMenuFragment target;

  @UiThread
  public ExamCollectMenuFragment_ViewBinding(ExamCollectMenuFragment target, View source) {
    this.target = target;

    // The list is the plain Android ListView, matched at R.id.list_view; a different widget class
    // under that id makes this lookup throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExamCollectMenuFragment target = this.target;
    // target is null only after an earlier unbind, so this throw marks a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
