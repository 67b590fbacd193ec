/*
 * Finds nine views of mixed types in an ExamAnswerEndFragment layout and stores them on the
 * fragment; unbind reverses this by nulling the same fields. The lookups run in order, so the
 * first missing or mistyped view throws IllegalStateException and leaves the later fields
 * unassigned.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamAnswerEndFragment_ViewBinding implements Unbinder {
  public ExamAnswerEndFragment target;

  /**
   * Must run on the UI thread, and source must be a view whose subtree contains every id looked up
   * below.
   */
  @UiThread
  public ExamAnswerEndFragment_ViewBinding(ExamAnswerEndFragment target, View source) {
    this.target = target;

    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.btn_look = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btn_look'", Button.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.tv_exam_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tv_exam_score'", TextView.class);
    target.tv_exam_msg = Utils.findRequiredViewAsType(source, R.id.tv_exam_msg, "field 'tv_exam_msg'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExamAnswerEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above reject any later unbind call, while the fragment's
    // fields are still reset afterwards through the local copy.
    this.target = null;

    target.rl_parent = null;
    target.btn_look = null;
    target.img_share = null;
    target.tv_exam_score = null;
    target.tv_exam_msg = null;
    target.tv_time = null;
    target.tv_right = null;
    target.tv_error = null;
    target.ll_score = null;
  }
}
