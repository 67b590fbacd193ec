/*
 * Looks up eight views of BindWxFragment by id when constructed and assigns them to its fields.
 * unbind clears the same eight fields. Those fields must be reachable from this class, and any
 * view added to the fragment needs a line in both places.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

/**
 * Binds BindWxFragment's views.
 */
public class BindWxFragment_ViewBinding implements Unbinder {
  public BindWxFragment target;

  @UiThread
  public BindWxFragment_ViewBinding(BindWxFragment target, View source) {
    // target is kept so that unbind can reach the fragment later. unbind nulls it to mark the
    // binding as cleared.
    this.target = target;

    // Each lookup throws if its view is missing or of the wrong class, so the layout must contain
    // all eight ids. For example, iv_header must be a CircleImageView.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.btn_bind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btn_bind'", Button.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BindWxFragment target = this.target;
    // Throwing on a second call stops a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.rl_error = null;
    target.ll_error = null;
    target.iv_header = null;
    target.btn_bind = null;
    target.tv_hit = null;
    target.ll_top = null;
    target.tv_error = null;
  }
}
