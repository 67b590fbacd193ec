/*
 * Fills fourteen view fields of the fragment from its layout: a logo ImageView, text views for
 * name, city, location, description and website, the website row, two LinearLayouts for the image
 * area, a TextView bound to img_size and three ImageViews. Only lookups happen here, with no
 * listeners attached, so unbind just nulls every field after a one-time guard.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class GruopDescFragment_ViewBinding implements Unbinder {
  public GruopDescFragment target;

  @UiThread
  public GruopDescFragment_ViewBinding(GruopDescFragment target, View source) {
    this.target = target;

    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // look_all_img is bound as a TextView, not an ImageView, so the layout element must be a
    // TextView or a subclass, or the lookup throws.
    target.look_all_img = Utils.findRequiredViewAsType(source, R.id.look_all_img, "field 'look_all_img'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
    target.rl_website = Utils.findRequiredViewAsType(source, R.id.rl_website, "field 'rl_website'", RelativeLayout.class);
    target.ll_imgs_parent = Utils.findRequiredViewAsType(source, R.id.ll_imgs_parent, "field 'll_imgs_parent'", LinearLayout.class);
    target.ll_imgs2 = Utils.findRequiredViewAsType(source, R.id.ll_imgs2, "field 'll_imgs2'", LinearLayout.class);
    // The field name differs from the layout id: tvImgSize is filled from R.id.img_size.
    target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.img_size, "field 'tvImgSize'", TextView.class);
    // img1 to img3 are three fixed slots, so the layout must contain all three ids.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GruopDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields means a repeated unbind throws above rather than
    // clearing the fields twice.
    this.target = null;

    target.img_logo = null;
    target.name = null;
    target.tv_city = null;
    target.look_all_img = null;
    target.tv_location = null;
    target.tv_dec = null;
    target.tv_website = null;
    target.rl_website = null;
    target.ll_imgs_parent = null;
    target.ll_imgs2 = null;
    target.tvImgSize = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
