/*
 * Binds an AddWorkExpFragment to its layout. The constructor fills the fragment's view fields by
 * id and sends clicks on six views to intentAction through debouncing listeners. It keeps those
 * six views in its own fields for unbind. unbind, allowed once, clears the fragment's fields and
 * then removes each listener.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The View fields hold the clickable views from the constructor; each is non-null from binding
 * until unbind.
 */
public class AddWorkExpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, so a later call is rejected.
   */
  public AddWorkExpFragment target;

  public View submitView;

  /**
   * Holds btn_submit2, while submitView2 below holds btn_submit; the two names differ only in
   * where the 2 sits.
   */
  public View submit2View;

  public View submitView2;

  public View companyNameView;

  public View startTimeView;

  public View endTimeView;

  @UiThread
  public AddWorkExpFragment_ViewBinding(final AddWorkExpFragment target, View source) {
    this.target = target;

    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'intentAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // The listener captures target, so the view refers to the fragment until the listener is
    // removed. Repeated clicks arriving before the listener re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit2, "field 'btn_submit2' and method 'intentAction'");
    // btn_submit2 is found and cast as a TextView here, while btn_submit further down is cast as a
    // Button.
    target.btn_submit2 = Utils.castView(view, R.id.btn_submit2, "field 'btn_submit2'", TextView.class);
    submit2View = view;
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
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'intentAction'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // tv_submit, btn_submit2 and btn_submit all call intentAction, so the clicked view's id is
    // what separates them.
    submitView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.imgIcon1 = Utils.findRequiredViewAsType(source, R.id.imgIcon1, "field 'imgIcon1'", ImageView.class);
    target.imgIcon2 = Utils.findRequiredViewAsType(source, R.id.imgIcon2, "field 'imgIcon2'", ImageView.class);
    target.imgIcon3 = Utils.findRequiredViewAsType(source, R.id.imgIcon3, "field 'imgIcon3'", ImageView.class);
    target.imgIcon4 = Utils.findRequiredViewAsType(source, R.id.imgIcon4, "field 'imgIcon4'", ImageView.class);
    target.imgIcon5 = Utils.findRequiredViewAsType(source, R.id.imgIcon5, "field 'imgIcon5'", ImageView.class);
    // The rows bound from here on are click-only and are reachable from this object alone.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkExpFragment target = this.target;
    // The first call nulls target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding views of a layout that is being
    // discarded.
    target.scroll_view = null;
    target.tv_submit = null;
    target.btn_submit2 = null;
    target.tv_delete = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ed_job_name = null;
    target.tv_company_name = null;
    target.ed_job_address = null;
    target.rlTop = null;
    target.btn_submit = null;
    target.ed_exp = null;
    target.tv_nums = null;
    target.imgIcon1 = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.imgIcon4 = null;
    target.imgIcon5 = null;

    // Removing each listener drops the reference from the view back to the fragment held by the
    // anonymous class.
    submitView.setOnClickListener(null);
    submitView = null;
    submit2View.setOnClickListener(null);
    submit2View = null;
    submitView2.setOnClickListener(null);
    submitView2 = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
