/*
 * Binding class that assigns the activity's skip text, tip text and ad image views from the
 * layout, and clears those fields on unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AdImgActivity_ViewBinding implements Unbinder {
  public AdImgActivity target;

  @UiThread
  public AdImgActivity_ViewBinding(AdImgActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdImgActivity_ViewBinding(AdImgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong class, using
    // the given field name in its message.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tv_ad_tips = Utils.findRequiredViewAsType(source, R.id.tv_ad_tips, "field 'tv_ad_tips'", TextView.class);
    target.mIvAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'mIvAdImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdImgActivity target = this.target;
    // A second unbind throws because target is cleared the first time. After unbind, activity code
    // reading these three fields gets null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tv_ad_tips = null;
    target.mIvAdImg = null;
  }
}
