/*
 * Connects SchoolOrgFragment's four view fields to the views with matching ids inside source, and
 * detaches them again in unbind. Each lookup uses ButterKnife's required-view helpers, which fail
 * if the id is missing or the view has a different type.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class SchoolOrgFragment_ViewBinding implements Unbinder {
  public SchoolOrgFragment target;

  @UiThread
  public SchoolOrgFragment_ViewBinding(SchoolOrgFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolOrgFragment target = this.target;
    // A binding can be unbound only once: target is cleared first, so a second call throws. The
    // fragment's view fields are then nulled so it no longer holds the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.rl_error = null;
    target.tv_error = null;
    target.view_loading = null;
  }
}
