/*
 * Binds an AddRecWorkExpFragment to its layout. The constructor assigns the fragment's text and
 * input fields by id and wires five clickable views to its intentAction method through debouncing
 * listeners. Those five views are also kept here so that unbind can detach them. After the single
 * allowed unbind call, both the fragment's fields and this object's view fields are null.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The View fields hold the click sources found by the constructor; they stay non-null until
 * unbind.
 */
public class AddRecWorkExpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind checks it to refuse a second call.
   */
  public AddRecWorkExpFragment target;

  public View submitView;

  public View companyNameView;

  public View startTimeView;

  public View endTimeView;

  public View wageView;

  @UiThread
  public AddRecWorkExpFragment_ViewBinding(final AddRecWorkExpFragment target, View source) {
    this.target = target;

    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'intentAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // The anonymous listener keeps a reference to target, and the view keeps the listener until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.ed_job_name = Utils.findRequiredViewAsType(source, R.id.ed_job_name, "field 'ed_job_name'", EditText.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.ed_job_address = Utils.findRequiredViewAsType(source, R.id.ed_job_address, "field 'ed_job_address'", EditText.class);
    target.ed_up = Utils.findRequiredViewAsType(source, R.id.ed_up, "field 'ed_up'", EditText.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", EditText.class);
    target.ed_why = Utils.findRequiredViewAsType(source, R.id.ed_why, "field 'ed_why'", EditText.class);
    target.tv_wage = Utils.findRequiredViewAsType(source, R.id.tv_wage, "field 'tv_wage'", TextView.class);
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    // The four rows from here on get no fragment field; intentAction tells them apart from
    // tv_submit only by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_company_name, "method 'intentAction'");
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'intentAction'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'intentAction'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wage, "method 'intentAction'");
    wageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecWorkExpFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its hold on the discarded views.
    target.scroll_view = null;
    target.tv_submit = null;
    target.tv_delete = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ed_job_name = null;
    target.tv_company_name = null;
    target.ed_job_address = null;
    target.ed_up = null;
    target.ed_num = null;
    target.ed_why = null;
    target.tv_wage = null;
    target.ed_exp = null;
    target.tv_nums = null;

    // Detaching the listeners removes the last path from these views back to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    wageView.setOnClickListener(null);
    wageView = null;
  }
}
