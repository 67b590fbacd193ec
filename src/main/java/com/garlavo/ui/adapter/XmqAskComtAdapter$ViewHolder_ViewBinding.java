/*
 * Connects each view field of the adapter's row holder to the matching child of an inflated row,
 * and later detaches them. The constructor looks up every id under the given root view, casts each
 * to its field's type and stores the holder so unbind can find it. unbind is meant to run once: it
 * drops the stored holder first, then sets every view field back to null so the row views are no
 * longer referenced through the holder.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.replay.CommentsView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Implementing Unbinder lets whoever keeps this object release the bound views through unbind.
 */
public class XmqAskComtAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  public XmqAskComtAdapter.ViewHolder target;

  @UiThread
  public XmqAskComtAdapter$ViewHolder_ViewBinding(XmqAskComtAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field given as the third argument, if the id is
    // missing from the row layout or has another view type, so the row layout must contain every
    // one of these ids.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.rec_two = Utils.findRequiredViewAsType(source, R.id.rec_two, "field 'rec_two'", RecyclerView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", CommentsView.class);
    // vv is the only optional lookup: if the layout lacks this id the field is left null instead
    // of failing.
    target.vv = Utils.findOptionalViewAsType(source, R.id.vv, "field 'vv'", View.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.img_price = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'img_price'", ImageView.class);
    target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_good'", TextView.class);
    target.img_paly = Utils.findRequiredViewAsType(source, R.id.img_paly, "field 'img_paly'", ImageView.class);
    target.rl_paly = Utils.findRequiredViewAsType(source, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    target.tv_yy_time = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tv_yy_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqAskComtAdapter.ViewHolder target = this.target;
    // A second call finds the holder already gone and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row views, even while the holder
    // object itself stays reachable.
    target.rl_parent = null;
    target.rl_like = null;
    target.rl_comment = null;
    target.rl_share = null;
    target.iv_like = null;
    target.tv_like = null;
    target.tv_comment = null;
    target.tv_more = null;
    target.tv_share = null;
    target.iv_header = null;
    target.name = null;
    target.tv_time = null;
    target.tv_delete = null;
    target.tv_content = null;
    target.rec = null;
    target.rec_two = null;
    target.commentView = null;
    target.vv = null;
    target.tv_price = null;
    target.img_price = null;
    target.tv_good = null;
    target.img_paly = null;
    target.rl_paly = null;
    target.tv_yy_time = null;
  }
}
