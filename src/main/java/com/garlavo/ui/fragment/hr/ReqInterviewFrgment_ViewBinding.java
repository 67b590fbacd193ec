/*
 * Wires a form layout to the fragment: eight input and display views plus a submit Button are
 * stored on its fields, and clicks on the submit button and on the rl_time and rl_job rows all go
 * to the fragment's single click(View) method, which must tell them apart by the view it receives.
 * The three clickable views are kept in fields so that unbind can detach their listeners, and
 * unbind works once only.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReqInterviewFrgment_ViewBinding implements Unbinder {
  public ReqInterviewFrgment target;

  /**
   * Kept only so unbind can remove this view's listener; the same view is also stored as
   * target.tv_submit.
   */
  public View tvSubmitView;

  public View rlTimeView;

  public View rlJobView;

  @UiThread
  public ReqInterviewFrgment_ViewBinding(final ReqInterviewFrgment target, View source) {
    this.target = target;

    View view;
    target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_job_address, "field 'edAddress'", EditText.class);
    target.edContactName = Utils.findRequiredViewAsType(source, R.id.ed_contact_name, "field 'edContactName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    // The view is found untyped first so one reference serves both the Button field and the
    // listener; castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", Button.class);
    tvSubmitView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // No field is bound for this row; it serves only as a click source, so click receives a view
    // whose id is R.id.rl_time.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'click'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job, "method 'click'");
    rlJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReqInterviewFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow = null;
    target.tv_time = null;
    target.edAddress = null;
    target.edContactName = null;
    target.edPhone = null;
    target.ed_exp = null;
    target.tv_nums = null;
    target.tv_job = null;
    target.tv_submit = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target; leaving them set would keep the fragment reachable from the views.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlJobView.setOnClickListener(null);
    rlJobView = null;
  }
}
