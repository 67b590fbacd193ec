/*
 * Links a ResumeRecAdapter.ViewHolder's company and time text, step view and logo image to views
 * under a row's root, and clears those fields on unbind. job_time is bound to R.id.time. step_view
 * must be a RecJobItemStepView, or the lookup throws. The constructor is meant for the UI thread.
 * unbind works once, and a second call throws IllegalStateException.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.RecJobItemStepView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ResumeRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ResumeRecAdapter.ViewHolder target;

  @UiThread
  public ResumeRecAdapter$ViewHolder_ViewBinding(ResumeRecAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is not found or its view has a different type.
    target.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
    target.job_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'job_time'", TextView.class);
    target.step_view = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", RecJobItemStepView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeRecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.compy_name = null;
    target.job_time = null;
    target.step_view = null;
    target.img_logo = null;
  }
}
