/*
 * Connects JobHoppingActivity to its layout: the constructor finds each required view under
 * source, stores it in the activity's fields, and gives the submit, chat and phone views a
 * DebouncingOnClickListener that forwards to jobHoppingAction. Those three views are also kept
 * here so unbind can remove their listeners. unbind clears the activity's fields and listeners and
 * works only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class JobHoppingActivity_ViewBinding implements Unbinder {
  public JobHoppingActivity target;

  public View viewTvSubmit;

  public View viewLlIm;

  public View viewLlPhone;

  @UiThread
  public JobHoppingActivity_ViewBinding(JobHoppingActivity target) {
    // Without a root view given, the search for views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobHoppingActivity_ViewBinding(final JobHoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'jobHoppingAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobHoppingAction(v);
      }
    });
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_int = Utils.findRequiredViewAsType(source, R.id.ed_int, "field 'ed_int'", EditText.class);
    target.ed_salary = Utils.findRequiredViewAsType(source, R.id.ed_salary, "field 'ed_salary'", EditText.class);
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    // btm_view is stored as a plain View, so no cast is needed.
    target.btm_view = Utils.findRequiredView(source, R.id.btm_view, "field 'btm_view'");
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_im, "method 'jobHoppingAction'");
    viewLlIm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobHoppingAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'jobHoppingAction'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobHoppingAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobHoppingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.ed_int = null;
    target.ed_salary = null;
    target.ed_exp = null;
    target.tv_nums = null;
    target.btm_view = null;
    target.sv = null;

    // Removing the listeners drops their references to the activity along with the fields above.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLlIm.setOnClickListener(null);
    viewLlIm = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
  }
}
