/*
 * Connects the company detail screen's views to fields of the activity and sends taps on the share
 * icon, the more icon and three buttons to the activity's btnClick. The one-argument constructor
 * uses the window's decor view as the search root. The two-argument constructor looks up each view
 * by id, casts it where a type is needed and stores it on the target. For each clickable view it
 * also keeps the raw view in a field here, so unbind can detach the listener later. unbind clears
 * everything, and calling it a second time throws IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.SlideToBottomScrollView;

/**
 * 企业详情
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; after that it is null, and that null is how a second unbind call is
   * detected.
   */
  public CompanyDetailActivity target;

  /**
   * These hold the same objects as the target's typed fields, kept here only so unbind can remove
   * their click listeners.
   */
  public View ivShareView;
  public View ivMoreView;
  public View btn1View;
  public View btn2View;
  public View btn3View;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, android.view.View source) {
    this.target = target;

    target.lsv = Utils.findRequiredViewAsType(source, R.id.lsv, "field 'lsv'", SlideToBottomScrollView.class);
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message. The local view variable is reused for each clickable view that follows.
    View view =Utils.findRequiredView(source, R.id.img_share, "field 'ivShare' and method 'btnClick'");
    target.ivShare = Utils.castView(view, R.id.img_share, "field 'ivShare'", ImageView.class);
    ivShareView= view;
    // ButterKnife's debouncing listener drops a click that arrives right after one it has already
    // accepted, so a double tap does not run btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        // All five clickable views share this one handler, so btnClick must tell them apart by v's
        // id.
        target.btnClick(v);
      }
    });
    view =Utils.findRequiredView(source, R.id.img_more, "field 'ivMore' and method 'btnClick'");
    target.ivMore = Utils.castView(view, R.id.img_more, "field 'ivMore'", ImageView.class);
    ivMoreView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.btnClick(v);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    // The company_name field is bound to R.id.tv_title, not to an id of its own name.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'company_name'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    // The three divider lines are bound as plain View, so there is no cast and no type check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view =Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'btnClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.btnClick(v);
      }
    });
    view =Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'btnClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.btnClick(v);
      }
    });
    view =Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'btnClick'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    btn3View= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailActivity target =this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so even a partial second call hits the guard
    // above.
    this.target =null;

    target.lsv =null;
    target.ivShare =null;
    target.ivMore =null;
    target.img_head =null;
    target.company_name =null;
    target.tv_dec =null;
    target.line1 =null;
    target.line2 =null;
    target.line3 =null;
    target.btn1 =null;
    target.btn2 =null;
    target.btn3 =null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from views
    // that might outlive this binding.
    ivShareView.setOnClickListener(null);
    ivShareView =null;
    ivMoreView.setOnClickListener(null);
    ivMoreView =null;
    btn1View.setOnClickListener(null);
    btn1View =null;
    btn2View.setOnClickListener(null);
    btn2View =null;
    btn3View.setOnClickListener(null);
    btn3View =null;
  }
}
