/*
 * Copies each row widget of the comment-detail holder out of an inflated row view into the
 * holder's fields, and nulls them again on unbind. The constructor fills the fields, and unbind
 * may then run once: it clears target, so a second call finds it null and throws.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class XmqComtDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XmqComtDetailAdapter.ViewHolder target;

  @UiThread
  public XmqComtDetailAdapter$ViewHolder_ViewBinding(XmqComtDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not of the requested
    // class, so a layout missing any of these nine ids fails at bind time rather than later on
    // use.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.img_paly = Utils.findRequiredViewAsType(source, R.id.img_paly, "field 'img_paly'", ImageView.class);
    target.img_comt = Utils.findRequiredViewAsType(source, R.id.img_comt, "field 'img_comt'", ImageView.class);
    target.rl_paly = Utils.findRequiredViewAsType(source, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    target.tv_yy_time = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tv_yy_time'", TextView.class);
    target.tv_take_good = Utils.findRequiredViewAsType(source, R.id.tv_take_good, "field 'tv_take_good'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqComtDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.img = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.img_paly = null;
    target.img_comt = null;
    target.rl_paly = null;
    target.tv_yy_time = null;
    target.tv_take_good = null;
  }
}
