/*
 * Links the four text fields of a PreviewWorkExpAdapter.ViewHolder to the views with matching ids
 * under a row's root view, and clears them on unbind. The constructor is meant for the UI thread.
 * unbind can run only once; a second call throws IllegalStateException.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class PreviewWorkExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PreviewWorkExpAdapter.ViewHolder target;

  @UiThread
  public PreviewWorkExpAdapter$ViewHolder_ViewBinding(PreviewWorkExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if a required id is not found or its view is not a TextView.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewWorkExpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.company_name = null;
    target.time = null;
    target.job_name = null;
    target.tv_dec = null;
  }
}
