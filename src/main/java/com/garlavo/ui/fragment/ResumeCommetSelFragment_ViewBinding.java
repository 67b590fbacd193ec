/*
 * Connects ResumeCommetSelFragment to its view tree. The constructor looks up each required view
 * by id, assigns it to the fragment's fields, and attaches debounced click listeners to tv_submit
 * and btn_submit that call resumeSubmit. unbind reverses this by nulling those fields and
 * detaching both listeners, and it can succeed only once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ResumeCommetSelFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public ResumeCommetSelFragment target;

  /**
   * Kept separately from the fragment's field, so unbind can still detach the listener after
   * target.btn_submit has been nulled.
   */
  public View viewBtnSubmit;

  /**
   * Same role as viewBtnSubmit, but for tv_submit.
   */
  public View viewTvSubmit;

  @UiThread
  public ResumeCommetSelFragment_ViewBinding(final ResumeCommetSelFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view has a different type.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    // Looked up once and used both as the fragment field and as the click target;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'resumeSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeSubmit(v);
      }
    });
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'resumeSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeSubmit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeCommetSelFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.edit_msg = null;
    target.tv_submit = null;
    target.tv_nums = null;
    target.rlTitle = null;
    target.btn_submit = null;

    // Listeners are removed through the saved views after the fields are cleared, so the views no
    // longer call back into the fragment.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
