/*
 * Binds JobIntentFragment's views and click handling. The constructor looks up each required view
 * in the inflated layout, assigns it to the fragment's field, and routes clicks on the two submit
 * views and the five option rows to intentAction through DebouncingOnClickListener. The seven
 * clickable views are also kept here so unbind can detach their listeners. unbind works once: it
 * clears target first, then nulls the fragment's view fields and removes every listener.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JobIntentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public JobIntentFragment target;

  /**
   * Views carrying a click listener, kept only so unbind can remove it.
   */
  public View tvSubmitView;

  public View btnSubmitView;

  public View rlXingzhiView;

  public View rlLocationView;

  public View rlJobNameView;

  public View rlWageView;

  public View rlWorkStatusView;

  @UiThread
  public JobIntentFragment_ViewBinding(final JobIntentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the layout lacks the id or the
    // view is of another type.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    View view;
    // Each submit view is looked up once and used both for the fragment field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'intentAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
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
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'intentAction'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    // The option rows have no field on the fragment; they are found only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_xingzhi, "method 'intentAction'");
    rlXingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loaction, "method 'intentAction'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_name, "method 'intentAction'");
    rlJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wage, "method 'intentAction'");
    rlWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_status, "method 'intentAction'");
    rlWorkStatusView = view;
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
    JobIntentFragment target = this.target;
    // Rejects a second call, after which the listener views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that has been released.
    target.scroll_view = null;
    target.tv_submit = null;
    target.tv_xingzhi = null;
    target.tv_loaction = null;
    target.tv_wage = null;
    target.tv_work_status = null;
    target.tv_job_name = null;
    target.rlTop = null;
    target.btn_submit = null;
    target.tvTop = null;

    // Removing each listener drops the reference it holds to the fragment.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlXingzhiView.setOnClickListener(null);
    rlXingzhiView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlJobNameView.setOnClickListener(null);
    rlJobNameView = null;
    rlWageView.setOnClickListener(null);
    rlWageView = null;
    rlWorkStatusView.setOnClickListener(null);
    rlWorkStatusView = null;
  }
}
