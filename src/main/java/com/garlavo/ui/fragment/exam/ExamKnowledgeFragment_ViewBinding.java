/*
 * Connects a list, an error panel and its text view in ExamKnowledgeFragment to their fields, and
 * clears them. The constructor looks up each id in the source view and requires the view to have
 * the expected type. unbind nulls the same three fields and works only once per binding.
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

public class ExamKnowledgeFragment_ViewBinding implements Unbinder {
  public ExamKnowledgeFragment target;

  @UiThread
  public ExamKnowledgeFragment_ViewBinding(ExamKnowledgeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or its view has a
    // different type.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamKnowledgeFragment target = this.target;
    // Clearing target first makes any later unbind call throw "Bindings already cleared." instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
  }
}
