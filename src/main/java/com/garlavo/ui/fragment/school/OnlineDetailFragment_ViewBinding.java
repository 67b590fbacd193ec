/*
 * Connects the fields of OnlineDetailFragment to the nine views its detail layout must contain,
 * and later detaches them. The constructor finds each view by id in source and stores it on the
 * fragment. findRequiredViewAsType fails if an id is missing or a view has an unexpected class.
 * unbind reverses this by nulling every field and the stored target.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OnlineDetailFragment_ViewBinding implements Unbinder {
  public OnlineDetailFragment target;

  @UiThread
  public OnlineDetailFragment_ViewBinding(OnlineDetailFragment target, View source) {
    this.target = target;

    // The organisation block is bound as a RelativeLayout, and OnlineDetailFragment puts its click
    // listener on it.
    target.rl_gruop = Utils.findRequiredViewAsType(source, R.id.rl_gruop, "field 'rl_gruop'", RelativeLayout.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_org_desc = Utils.findRequiredViewAsType(source, R.id.tv_org_desc, "field 'tv_org_desc'", TextView.class);
    target.org_header = Utils.findRequiredViewAsType(source, R.id.org_header, "field 'org_header'", CircleImageView.class);
    target.my_listview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'my_listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDetailFragment target = this.target;
    // Guards against a second unbind: the first one cleared target, so a repeat call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_gruop = null;
    target.live_title = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.tv_buy = null;
    target.tv_org_name = null;
    target.tv_org_desc = null;
    target.org_header = null;
    target.my_listview = null;
  }
}
