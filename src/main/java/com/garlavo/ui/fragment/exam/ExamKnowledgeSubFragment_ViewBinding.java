/*
 * Connects four views of ExamKnowledgeSubFragment to its fields and clears them: a list, an error
 * panel with its text view, and a title bar of the custom RDZTitleBar type. The constructor
 * resolves each id in the source view and checks its type. unbind nulls all four fields and
 * rejects a second call.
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

public class ExamKnowledgeSubFragment_ViewBinding implements Unbinder {
  public ExamKnowledgeSubFragment target;

  @UiThread
  public ExamKnowledgeSubFragment_ViewBinding(ExamKnowledgeSubFragment target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The title bar lookup requires the view to be an RDZTitleBar; a plain view under this id
    // fails the type check just like a missing id.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamKnowledgeSubFragment target = this.target;
    // With target already null, a repeated unbind throws rather than clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.rl_error = null;
    target.tv_error = null;
    target.title_bar = null;
  }
}
