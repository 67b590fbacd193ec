/*
 * Connects VipCenterFragment's view fields to a root view by id and routes clicks on rl_rule and
 * btn_contact to the fragment's vipAction. The constructor looks up each view, casts it to the
 * field's declared type, and keeps the two clickable views so unbind can detach their listeners.
 * unbind nulls every bound field and the target, so a second call throws.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyScrollView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind fail.
   */
  public VipCenterFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View rlRuleView;

  public View btnContactView;

  @UiThread
  public VipCenterFragment_ViewBinding(final VipCenterFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout; the description string goes
    // into that error message.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.img_level = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'img_level'", ImageView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", MyScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    View view;
    // The same view object serves both as the rl_rule field and as the click source, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rl_rule' and method 'vipAction'");
    target.rl_rule = Utils.castView(view, R.id.rl_rule, "field 'rl_rule'", RelativeLayout.class);
    rlRuleView = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous one has
    // been handed off, then forwards the click to vipAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vipAction(clicked);
      }
    });
    target.h_rv = Utils.findRequiredViewAsType(source, R.id.h_rv, "field 'h_rv'", RecyclerView.class);
    target.sub_rv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'sub_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btn_contact' and method 'vipAction'");
    target.btn_contact = Utils.castView(view, R.id.btn_contact, "field 'btn_contact'", Button.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vipAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_top = null;
    target.img_level = null;
    target.iv_header = null;
    target.scroll_view = null;
    target.tv_name = null;
    target.tv_jifen = null;
    target.tv_time_end = null;
    target.tv_score = null;
    target.tv_vip_time = null;
    target.rl_rule = null;
    target.h_rv = null;
    target.sub_rv = null;
    target.btn_contact = null;

    // Clearing the listeners drops the references from the anonymous listeners back to the target
    // fragment.
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
