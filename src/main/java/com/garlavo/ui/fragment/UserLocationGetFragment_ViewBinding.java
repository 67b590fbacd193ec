/*
 * Butter Knife view binding for UserLocationGetFragment. The constructor looks up five views in
 * the source view and assigns them to the target's fields. unbind nulls those fields and the
 * stored target, so a second unbind fails.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class UserLocationGetFragment_ViewBinding implements Unbinder {
  public UserLocationGetFragment target;

  @UiThread
  public UserLocationGetFragment_ViewBinding(UserLocationGetFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or of another type; the quoted field name appears in that error.
    target.tv_sel = Utils.findRequiredViewAsType(source, R.id.tv_sel, "field 'tv_sel'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLocationGetFragment target = this.target;
    // A cleared binding has a null target, so a second unbind throws instead of running silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_sel = null;
    target.listView = null;
    target.ll_sel = null;
    target.rl_data = null;
    target.tv_data = null;
  }
}
