/*
 * Writes the five header views of HrMeFragment into its fields and attaches a debouncing click
 * listener to each of nine menu rows. Each listener forwards the tapped view to target.meAction,
 * which switches on its id. The row views are kept in this binding's own fields because unbind
 * must detach their listeners. The listeners capture target directly, so without detaching them a
 * row could still call meAction after unbind.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HrMeFragment_ViewBinding implements Unbinder {
  public HrMeFragment target;
  /**
   * Held only so that unbind can remove this row's listener; the other eight viewRl fields serve
   * the same purpose for their rows.
   */
  public View viewRlCompanyInfo;
  public View viewRlCompanyImgs;
  public View viewRlAuth;
  public View viewRlVip;
  public View viewRlPayment;
  public View viewRlAccount;
  public View viewRlReport;
  public View viewRlChangePwd;
  public View viewRlSetting;

  @UiThread
  public HrMeFragment_ViewBinding(final HrMeFragment target, View source) {
    this.target = target;

    // Reused for each row lookup in turn; once the variable moves on to the next row, the per-row
    // field keeps the reference.
    View view;
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // The description names the method, so a missing row id fails the binding with an error that
    // points at meAction.
    view = Utils.findRequiredView(source, R.id.rl_company_info, "method 'meAction'");
    viewRlCompanyInfo = view;
    // DebouncingOnClickListener drops a click that comes in before the previous debounced click
    // has been re-enabled on the main thread, so a double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, not an id, so meAction reads getId() to pick the page.
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_imgs, "method 'meAction'");
    viewRlCompanyImgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "method 'meAction'");
    viewRlAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'meAction'");
    viewRlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payment, "method 'meAction'");
    viewRlPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'meAction'");
    viewRlAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_report, "method 'meAction'");
    viewRlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "method 'meAction'");
    viewRlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'meAction'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_remind = null;
    target.tv_score = null;

    // Each listener is removed before its row reference is dropped; in the reverse order the view
    // needed to detach the listener would already be gone.
    viewRlCompanyInfo.setOnClickListener(null);
    viewRlCompanyInfo = null;
    viewRlCompanyImgs.setOnClickListener(null);
    viewRlCompanyImgs = null;
    viewRlAuth.setOnClickListener(null);
    viewRlAuth = null;
    viewRlVip.setOnClickListener(null);
    viewRlVip = null;
    viewRlPayment.setOnClickListener(null);
    viewRlPayment = null;
    viewRlAccount.setOnClickListener(null);
    viewRlAccount = null;
    viewRlReport.setOnClickListener(null);
    viewRlReport = null;
    viewRlChangePwd.setOnClickListener(null);
    viewRlChangePwd = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
  }
}
