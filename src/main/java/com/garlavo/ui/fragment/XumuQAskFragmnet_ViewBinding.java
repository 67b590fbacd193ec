/*
 * Connects XumuQAskFragmnet's view fields to the views of its layout and clears them again. The
 * constructor looks up each id in source, checks the type where a class is given, and assigns the
 * field. A missing view raises an exception that names the field. unbind drops every reference and
 * may be called only once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.view.MyRecordView;
import com.garlavo.ui.widget.pullrefresh.XListView;

public class XumuQAskFragmnet_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind finds null and throws.
   */
  private XumuQAskFragmnet target;

  @UiThread
  public XumuQAskFragmnet_ViewBinding(XumuQAskFragmnet target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    // view_top and view_bg are plain View fields, so their lookups skip the type check that the
    // others make.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_rel_top = Utils.findRequiredViewAsType(source, R.id.tv_rel_top, "field 'tv_rel_top'", TextView.class);
    target.tv_record_top = Utils.findRequiredViewAsType(source, R.id.tv_record_top, "field 'tv_record_top'", TextView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'recordView'", MyRecordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XumuQAskFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a repeated call fails at the check above instead of touching
    // the fragment again.
    this.target = null;

    target.mListView = null;
    target.view_top = null;
    target.img_more = null;
    target.rl_top = null;
    target.tv_rel_top = null;
    target.tv_record_top = null;
    target.ll_record = null;
    target.view_bg = null;
    target.recordView = null;
  }
}
