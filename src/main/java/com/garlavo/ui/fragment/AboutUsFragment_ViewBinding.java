/*
 * Copies view references from the inflated layout into AboutUsFragment's fields, and clears them
 * again, in ButterKnife's Unbinder form. The constructor must run after inflation because each
 * lookup searches source. unbind must run once when the views go away, so the fragment keeps no
 * destroyed views.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is of another type, so a layout change fails here at bind time.
    target.img_load_app = Utils.findRequiredViewAsType(source, R.id.img_load_app, "field 'img_load_app'", ImageView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.img_gzhhao = Utils.findRequiredViewAsType(source, R.id.img_gzhhao, "field 'img_gzhhao'", ImageView.class);
    target.tv_weburl = Utils.findRequiredViewAsType(source, R.id.tv_weburl, "field 'tv_weburl'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ll_yyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'll_yyzz'", LinearLayout.class);
    target.ll_rlzz = Utils.findRequiredViewAsType(source, R.id.ll_rlzz, "field 'll_rlzz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws. @CallSuper requires any
    // override to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_load_app = null;
    target.img_logo = null;
    target.img_gzhhao = null;
    target.tv_weburl = null;
    target.tv_version = null;
    target.ll_yyzz = null;
    target.ll_rlzz = null;
  }
}
