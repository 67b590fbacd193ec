package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Binds ResumeCommetSelFragment's fields to its layout and sends clicks on both submit views to
 * resumeSubmit.
 */
public class ResumeCommetSelFragment_ViewBinding implements Unbinder {
  public ResumeCommetSelFragment target;

  /**
   * These views are kept so that a() can detach their click listeners.
   */
  public View viewBtnSubmit;

  public View viewTvSubmit;

  @g1_2
  public ResumeCommetSelFragment_ViewBinding(final ResumeCommetSelFragment target,
      View source) {
    this.target = target;

    View view;
    target.rl_content = f3.f_2.f(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.edit_msg = f3.f_2.f(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    view = f3.f_2.e(source, R.id.tv_submit, "field 'tv_submit' and method 'resumeSubmit'");
    target.tv_submit = f3.f_2.c(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new f3.c_2() {
      @Override
      public void doClick(View v) {
        target.resumeSubmit(v);
      }
    });
    target.tv_nums = f3.f_2.f(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.rlTitle = f3.f_2.f(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    view = f3.f_2.e(source, R.id.btn_submit, "field 'btn_submit' and method 'resumeSubmit'");
    target.btn_submit = f3.f_2.c(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new f3.c_2() {
      @Override
      public void doClick(View v) {
        target.resumeSubmit(v);
      }
    });
  }

  @Override
  @i_2
  public void a() {
    ResumeCommetSelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.edit_msg = null;
    target.tv_submit = null;
    target.tv_nums = null;
    target.rlTitle = null;
    target.btn_submit = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
