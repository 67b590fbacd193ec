/*
 * Binds the five view fields of HunterHostActivity from a root view, using the window's decor view
 * when none is given. No click handlers are bound here, since the activity sets its own listeners
 * in initListener2. unbind nulls the fields and clears target, so a second call throws
 * IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.recyclerbanner.BannerLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class HunterHostActivity_ViewBinding implements Unbinder {
  public HunterHostActivity target;

  @UiThread
  public HunterHostActivity_ViewBinding(HunterHostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HunterHostActivity_ViewBinding(HunterHostActivity target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the given class, and fails with a message
    // naming the field otherwise.
    target.btn_to_job = Utils.findRequiredViewAsType(source, R.id.btn_to_job, "field 'btn_to_job'", Button.class);
    target.btn_to_jump = Utils.findRequiredViewAsType(source, R.id.btn_to_jump, "field 'btn_to_jump'", Button.class);
    target.bannerVertical = Utils.findRequiredViewAsType(source, R.id.recycler_ver, "field 'bannerVertical'", BannerLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_youshi = Utils.findRequiredViewAsType(source, R.id.tv_youshi, "field 'tv_youshi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HunterHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the null check above catches a repeated unbind.
    this.target = null;

    target.btn_to_job = null;
    target.btn_to_jump = null;
    target.bannerVertical = null;
    target.img_logo = null;
    target.tv_youshi = null;
  }
}
