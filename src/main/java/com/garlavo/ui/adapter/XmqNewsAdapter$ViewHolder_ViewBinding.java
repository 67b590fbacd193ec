/*
 * Fills each view field of an XmqNewsAdapter.ViewHolder with the child of an inflated row that has
 * the matching resource id, and clears those fields again on unbind. The constructor does every
 * lookup at once, so a layout that lacks an id, or holds a view of another class, fails while the
 * holder is being built rather than when the field is first used. unbind can succeed only once.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class XmqNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XmqNewsAdapter.ViewHolder target;

  /**
   * This touches the view hierarchy, so it belongs on the UI thread. Each lookup is required, and
   * the quoted field name goes into the exception when one of the nine views cannot be found or
   * cast.
   */
  @UiThread
  public XmqNewsAdapter$ViewHolder_ViewBinding(XmqNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.mimg = Utils.findRequiredViewAsType(source, R.id.mimg, "field 'mimg'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.img_paly = Utils.findRequiredViewAsType(source, R.id.img_paly, "field 'img_paly'", ImageView.class);
    target.rl_paly = Utils.findRequiredViewAsType(source, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    target.tv_yy_time = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tv_yy_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqNewsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind reaches this check and throws instead
    // of clearing an already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;
    target.mimg = null;
    target.img = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.img_paly = null;
    target.rl_paly = null;
    target.tv_yy_time = null;
  }
}
