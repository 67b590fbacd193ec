package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Binds nine views of the fragment, each from the id of the same name. unbind nulls all nine.
 */
public class ExamAnswerEndFragment_ViewBinding implements Unbinder {
  public ExamAnswerEndFragment target;

  @g1_2
  public ExamAnswerEndFragment_ViewBinding(ExamAnswerEndFragment target, View source) {
    this.target = target;

    // Each field added here needs a matching null assignment in unbind, or the fragment keeps the
    // old view after unbinding.
    target.rl_parent = f3.f_2.f(source, R.ViewIds.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.btn_look = f3.f_2.f(source, R.ViewIds.btn_look, "field 'btn_look'", Button.class);
    target.img_share = f3.f_2.f(source, R.ViewIds.img_share, "field 'img_share'", ImageView.class);
    target.tv_exam_score = f3.f_2.f(source, R.ViewIds.tv_exam_score, "field 'tv_exam_score'", TextView.class);
    target.tv_exam_msg = f3.f_2.f(source, R.ViewIds.tv_exam_msg, "field 'tv_exam_msg'", TextView.class);
    target.tv_time = f3.f_2.f(source, R.ViewIds.tv_time, "field 'tv_time'", TextView.class);
    target.tv_right = f3.f_2.f(source, R.ViewIds.tv_right, "field 'tv_right'", TextView.class);
    target.tv_error = f3.f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
    target.ll_score = f3.f_2.f(source, R.ViewIds.ll_score, "field 'll_score'", LinearLayout.class);
  }

  @i_2
  @Override
  public void unbind() {
    ExamAnswerEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call fails at the check above instead of silently
    // succeeding.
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
