/*
 * Attaches eight view fields of an ExamNoteTureQuestionFragment to views found by id in its
 * layout, and detaches them later. The fields are assigned in the constructor and reset to null in
 * unbind, so the fragment holds these view references only between those two calls.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamNoteTureQuestionFragment_ViewBinding implements Unbinder {
  public ExamNoteTureQuestionFragment target;

  @UiThread
  public ExamNoteTureQuestionFragment_ViewBinding(ExamNoteTureQuestionFragment target,
      View source) {
    this.target = target;

    // The ids must exist in source with the listed view classes. A missing id or a mismatched type
    // throws at this point, and the message carries the quoted field name.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", XListView.class);
    target.all_check_layout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'all_check_layout'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.all_check = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'all_check'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamNoteTureQuestionFragment target = this.target;
    // Calling unbind on an instance that is already unbound throws, because target is nulled the
    // first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.all_check_layout = null;
    target.rl_error = null;
    target.tv_error = null;
    target.all_check = null;
    target.tv_num = null;
    target.tv_delete = null;
    target.ll_sel = null;
  }
}
