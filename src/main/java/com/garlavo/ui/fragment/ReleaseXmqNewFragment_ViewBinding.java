/*
 * Binds ReleaseXmqNewFragment's layout to eighteen of its fields by id and routes clicks from nine
 * views to the single feedbackAction handler. Four of the clickable views are also fragment
 * fields; the other five are held only in this class. Each clickable view is kept in a view field
 * here so unbind can detach its listener after clearing the fragment's fields.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.MyRecordView;
import com.garlavo.ui.widget.MyGridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReleaseXmqNewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  public ReleaseXmqNewFragment target;

  /**
   * This and the eight view fields below hold each clickable view so unbind can remove its
   * listener; only the first four of these views also have a field on the fragment.
   */
  public View viewTvRelease;

  public View viewRlPaly;

  public View viewImgYy;

  public View viewImgDelRecord;

  /**
   * From here down the views are bound for clicks only and have no fragment field, so these
   * references are the only handle to them.
   */
  public View viewImgPicture;

  public View viewRlTime;

  public View viewViewBg;

  public View viewRlNum;

  public View viewLlShowAdpot;

  @UiThread
  public ReleaseXmqNewFragment_ViewBinding(final ReleaseXmqNewFragment target, View source) {
    this.target = target;

    View view;
    // grid_img and recordView are resolved as MyGridView and MyRecordView, so the layout must use
    // those classes or the typed lookup fails.
    target.grid_img = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'grid_img'", MyGridView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    // tv_release is both a field and a click source; the description names both so a missing view
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'feedbackAction'");
    target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", TextView.class);
    viewTvRelease = view;
    // Each click source gets its own debouncing listener, but all nine call the same
    // feedbackAction, so the view argument is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    // recordView, ll_record and ll_adpot are bound as fields only, with no click handling.
    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'recordView'", MyRecordView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.ll_adpot = Utils.findRequiredViewAsType(source, R.id.ll_adpot, "field 'll_adpot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'feedbackAction'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    viewRlPaly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    // The views from tv_nums to img_paly are plain field bindings with no listener attached.
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_yy_time = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tv_yy_time'", TextView.class);
    target.img_paly = Utils.findRequiredViewAsType(source, R.id.img_paly, "field 'img_paly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_yy, "field 'img_yy' and method 'feedbackAction'");
    target.img_yy = Utils.castView(view, R.id.img_yy, "field 'img_yy'", ImageView.class);
    viewImgYy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    target.img_adpot = Utils.findRequiredViewAsType(source, R.id.img_adpot, "field 'img_adpot'", ImageView.class);
    target.tv_adpot = Utils.findRequiredViewAsType(source, R.id.tv_adpot, "field 'tv_adpot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_del_record, "field 'img_del_record' and method 'feedbackAction'");
    target.img_del_record = Utils.castView(view, R.id.img_del_record, "field 'img_del_record'", ImageView.class);
    viewImgDelRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    // A description naming only the method means no field is set; findRequiredView still throws if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.img_picture, "method 'feedbackAction'");
    viewImgPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'feedbackAction'");
    viewRlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'feedbackAction'");
    viewViewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_num, "method 'feedbackAction'");
    viewRlNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_adpot, "method 'feedbackAction'");
    viewLlShowAdpot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseXmqNewFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, then listeners are removed from the saved views; those
    // views are non-null here because the constructor sets all nine.
    target.grid_img = null;
    target.edit_msg = null;
    target.et_price = null;
    target.tv_release = null;
    target.recordView = null;
    target.ll_record = null;
    target.ll_adpot = null;
    target.rl_paly = null;
    target.tv_nums = null;
    target.tv_time = null;
    target.tv_total = null;
    target.tv_num = null;
    target.tv_yy_time = null;
    target.img_paly = null;
    target.img_yy = null;
    target.img_adpot = null;
    target.tv_adpot = null;
    target.img_del_record = null;

    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewRlPaly.setOnClickListener(null);
    viewRlPaly = null;
    viewImgYy.setOnClickListener(null);
    viewImgYy = null;
    viewImgDelRecord.setOnClickListener(null);
    viewImgDelRecord = null;
    viewImgPicture.setOnClickListener(null);
    viewImgPicture = null;
    viewRlTime.setOnClickListener(null);
    viewRlTime = null;
    viewViewBg.setOnClickListener(null);
    viewViewBg = null;
    viewRlNum.setOnClickListener(null);
    viewRlNum = null;
    viewLlShowAdpot.setOnClickListener(null);
    viewLlShowAdpot = null;
  }
}
