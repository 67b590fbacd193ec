/*
 * Connects seven views of the full-screen image screen to the activity's fields by id, using the
 * decor view as root when no root is passed. findRequiredViewAsType throws if an id is missing or
 * the view has the wrong type. There are no click listeners, so unbind only clears the fields, and
 * a second call throws IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 *  满屏图片的显示
 */
public class CompanyImgShowActivty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public CompanyImgShowActivty target;

  @UiThread
  public CompanyImgShowActivty_ViewBinding(CompanyImgShowActivty target) {
    // The decor view covers the whole window, so the lookups succeed only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyImgShowActivty_ViewBinding(CompanyImgShowActivty target, android.view.View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", PhotoView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", PhotoView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tvTips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tvTips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tvTips3, "field 'tvTips3'", TextView.class);
    target.tvTips4 = Utils.findRequiredViewAsType(source, R.id.tvTips4, "field 'tvTips4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyImgShowActivty target =this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the guard.
    this.target =null;

    target.tvTopTitle =null;
    target.img1 =null;
    target.img2 =null;
    target.tvTips1 =null;
    target.tvTips2 =null;
    target.tvTips3 =null;
    target.tvTips4 =null;
  }
}
