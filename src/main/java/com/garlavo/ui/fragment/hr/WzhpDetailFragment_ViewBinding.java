/*
 * Fills seven view fields of the fragment, six TextViews and one LinearLayout, from its inflated
 * layout, and sets all of them back to null in unbind. This binding attaches no click listener,
 * including none to ll_call.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class WzhpDetailFragment_ViewBinding implements Unbinder {
  public WzhpDetailFragment target;

  @UiThread
  public WzhpDetailFragment_ViewBinding(WzhpDetailFragment target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // Typed as LinearLayout, so the layout's ll_call element must be a LinearLayout or a subclass
    // of it, otherwise the lookup throws.
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WzhpDetailFragment target = this.target;
    // unbind may run only once: after this.target is cleared below, a second call throws instead
    // of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_job = null;
    target.tv_company = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.ll_call = null;
  }
}
