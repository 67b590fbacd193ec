/*
 * Connects JobIntentRecFragment to its inflated layout. The constructor looks up each required
 * view by id and writes eight of them into the fragment's fields. It also gives seven views a
 * debouncing click listener that calls intentAction, and keeps those seven in its own fields.
 * unbind undoes all of this, clearing the fragment's view fields and the listeners. It can run
 * only once, because a second call throws.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class JobIntentRecFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a second call.
   */
  public JobIntentRecFragment target;

  /**
   * These seven view fields exist so unbind can remove the click listeners it attached.
   */
  public View submitView;

  public View xingzhiView;

  public View loactionView;

  public View jobNameView;

  public View wageView;

  public View workStatusView;

  public View workeTimeView;

  /**
   * Every clickable row forwards to intentAction. tv_submit is stored as a field and also gets
   * the listener.
   */
  @UiThread
  public JobIntentRecFragment_ViewBinding(final JobIntentRecFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // the view has another type, so the layout and the bound fields must match.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'intentAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls intentAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    target.tv_xingzhi = Utils.findRequiredViewAsType(source, R.id.tv_xingzhi, "field 'tv_xingzhi'", TextView.class);
    target.tv_loaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tv_loaction'", TextView.class);
    target.tv_wage = Utils.findRequiredViewAsType(source, R.id.tv_wage, "field 'tv_wage'", TextView.class);
    target.tv_work_status = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_worke_time = Utils.findRequiredViewAsType(source, R.id.tv_worke_time, "field 'tv_worke_time'", TextView.class);
    // The row containers get only click listeners; they are kept here just so unbind can detach
    // them.
    view = Utils.findRequiredView(source, R.id.rl_xingzhi, "method 'intentAction'");
    xingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loaction, "method 'intentAction'");
    loactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_name, "method 'intentAction'");
    jobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wage, "method 'intentAction'");
    wageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_status, "method 'intentAction'");
    workStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_worke_time, "method 'intentAction'");
    workeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobIntentRecFragment target = this.target;
    // this.target was cleared by an earlier unbind, so a repeat call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the fragment's view fields read null, so code that runs later must not use
    // them.
    target.scroll_view = null;
    target.tv_submit = null;
    target.tv_xingzhi = null;
    target.tv_loaction = null;
    target.tv_wage = null;
    target.tv_work_status = null;
    target.tv_job_name = null;
    target.tv_worke_time = null;

    // Removes each listener before dropping the reference, so the views no longer hold the
    // fragment through the listener closures.
    submitView.setOnClickListener(null);
    submitView = null;
    xingzhiView.setOnClickListener(null);
    xingzhiView = null;
    loactionView.setOnClickListener(null);
    loactionView = null;
    jobNameView.setOnClickListener(null);
    jobNameView = null;
    wageView.setOnClickListener(null);
    wageView = null;
    workStatusView.setOnClickListener(null);
    workStatusView = null;
    workeTimeView.setOnClickListener(null);
    workeTimeView = null;
  }
}
