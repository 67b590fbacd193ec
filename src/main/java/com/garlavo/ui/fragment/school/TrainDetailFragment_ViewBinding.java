/*
 * Connects TrainDetailFragment's nine view fields, meaning the group row, the course text views,
 * the organization views, the logo image and the lecturer list, to the views with matching ids
 * inside source. It uses ButterKnife's required-view helpers, which fail at once if an id is
 * missing from the layout or the view is not of the declared type. Until unbind runs, this binding
 * and the fragment keep references to those views.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class TrainDetailFragment_ViewBinding implements Unbinder {
  public TrainDetailFragment target;

  @UiThread
  public TrainDetailFragment_ViewBinding(TrainDetailFragment target, View source) {
    this.target = target;

    target.rl_gruop = Utils.findRequiredViewAsType(source, R.id.rl_gruop, "field 'rl_gruop'", RelativeLayout.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_org_desc = Utils.findRequiredViewAsType(source, R.id.tv_org_desc, "field 'tv_org_desc'", TextView.class);
    target.org_header = Utils.findRequiredViewAsType(source, R.id.org_header, "field 'org_header'", CircleImageView.class);
    target.my_listview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'my_listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDetailFragment target = this.target;
    // unbind works only once per binding: target is cleared before the fields, so a repeated call
    // throws IllegalStateException instead of touching a fragment that was already released. Each
    // view field is then set to null so the fragment no longer keeps the old views alive after its
    // layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_gruop = null;
    target.live_title = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.tv_address = null;
    target.tv_org_name = null;
    target.tv_org_desc = null;
    target.org_header = null;
    target.my_listview = null;
  }
}
