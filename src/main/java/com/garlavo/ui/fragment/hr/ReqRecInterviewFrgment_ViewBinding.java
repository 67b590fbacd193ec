/*
 * Connects ReqRecInterviewFrgment to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the fragment. It routes clicks on the
 * submit button and the time and job rows to the fragment's click method through debouncing
 * listeners. unbind undoes this and works once per binding.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReqRecInterviewFrgment_ViewBinding implements Unbinder {
  public ReqRecInterviewFrgment target;

  /**
   * Views whose listeners are kept so unbind can detach them; rlTimeView and rlJobView have no
   * matching fragment field.
   */
  public View rlTimeView;

  public View tvSubmitView;

  public View rlJobView;

  @UiThread
  public ReqRecInterviewFrgment_ViewBinding(final ReqRecInterviewFrgment target, View source) {
    this.target = target;

    View view;
    target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_job_address, "field 'edAddress'", EditText.class);
    target.edContactName = Utils.findRequiredViewAsType(source, R.id.ed_contact_name, "field 'edContactName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.ed_job_name = Utils.findRequiredViewAsType(source, R.id.ed_job_name, "field 'ed_job_name'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    // tv_submit is both a field and a click source, so it is found as a plain View, then cast into
    // the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", Button.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'click'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job, "method 'click'");
    rlJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReqRecInterviewFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.flow = null;
    target.tv_time = null;
    target.edAddress = null;
    target.edContactName = null;
    target.edPhone = null;
    target.ed_exp = null;
    target.ed_job_name = null;
    target.tv_nums = null;
    target.tv_submit = null;

    // Listeners are removed so these views stop calling into the fragment after unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlJobView.setOnClickListener(null);
    rlJobView = null;
  }
}
