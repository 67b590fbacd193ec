/*
 * Connects an AddEducaExpFragment to the views of its inflated layout. The constructor looks up
 * each required view by id, stores it in the matching field of the fragment, and sends clicks on
 * six views to the fragment's intentAction method through debouncing listeners. The six clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * The constructor runs on the UI thread once the layout exists, and unbind, which may be called
 * only once, undoes all of it.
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
 * Each View field below keeps one clickable view found by the constructor. Each is non-null from
 * the end of the constructor until unbind clears it.
 */
public class AddEducaExpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so it also records whether the binding is
   * still live.
   */
  public AddEducaExpFragment target;

  public View submitView;

  /**
   * Holds the btn_submit view; submit2View below holds btn_submit2.
   */
  public View submit2ButtonView;

  public View submit2View;

  public View startTimeView;

  public View endTimeView;

  public View xueliView;

  @UiThread
  public AddEducaExpFragment_ViewBinding(final AddEducaExpFragment target, View source) {
    this.target = target;

    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'intentAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // The listener captures target, so the view holds a reference to the fragment until unbind
    // removes the listener. DebouncingOnClickListener drops repeated clicks that arrive before it
    // has been re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", EditText.class);
    target.ed_school_name = Utils.findRequiredViewAsType(source, R.id.ed_school_name, "field 'ed_school_name'", EditText.class);
    target.tv_xuli = Utils.findRequiredViewAsType(source, R.id.tv_xuli, "field 'tv_xuli'", TextView.class);
    // tv_submit and both buttons call the same intentAction, which receives the clicked view, so
    // only that view's id tells these sources apart.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'intentAction'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submit2ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit2, "field 'btn_submit2' and method 'intentAction'");
    target.btn_submit2 = Utils.castView(view, R.id.btn_submit2, "field 'btn_submit2'", Button.class);
    submit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentAction(v);
      }
    });
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.imgShool = Utils.findRequiredViewAsType(source, R.id.imgShool, "field 'imgShool'", ImageView.class);
    target.imgJobName = Utils.findRequiredViewAsType(source, R.id.imgJobName, "field 'imgJobName'", ImageView.class);
    target.llXueli = Utils.findRequiredViewAsType(source, R.id.llXueli, "field 'llXueli'", ImageView.class);
    target.imgTime1 = Utils.findRequiredViewAsType(source, R.id.imgTime1, "field 'imgTime1'", ImageView.class);
    target.imgTime2 = Utils.findRequiredViewAsType(source, R.id.imgTime2, "field 'imgTime2'", ImageView.class);
    // The three rows from here on are bound only for clicks; the fragment gets no field for them,
    // so their only references live in this object.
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
    view = Utils.findRequiredView(source, R.id.rl_xueli, "method 'intentAction'");
    xueliView = view;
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
    AddEducaExpFragment target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops the fragment from referencing views of a layout that is
    // being discarded.
    target.scroll_view = null;
    target.tv_submit = null;
    target.tv_delete = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_job_name = null;
    target.ed_school_name = null;
    target.tv_xuli = null;
    target.btn_submit = null;
    target.btn_submit2 = null;
    target.ed_exp = null;
    target.tv_nums = null;
    target.rlTop = null;
    target.imgShool = null;
    target.imgJobName = null;
    target.llXueli = null;
    target.imgTime1 = null;
    target.imgTime2 = null;

    // Removing each listener breaks the view-to-fragment reference created by the anonymous
    // listeners.
    submitView.setOnClickListener(null);
    submitView = null;
    submit2ButtonView.setOnClickListener(null);
    submit2ButtonView = null;
    submit2View.setOnClickListener(null);
    submit2View = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    xueliView.setOnClickListener(null);
    xueliView = null;
  }
}
