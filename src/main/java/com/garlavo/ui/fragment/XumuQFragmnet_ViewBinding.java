/*
 * Assigns XumuQFragmnet's six view fields from the given layout and nulls them in unbind. Each
 * lookup is required, so a missing id raises an exception that names the field. unbind works once,
 * and a second call throws because target is already null.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

public class XumuQFragmnet_ViewBinding implements Unbinder {
  private XumuQFragmnet target;

  @UiThread
  public XumuQFragmnet_ViewBinding(XumuQFragmnet target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    // view_top is taken as a plain View, without the class check used for the other fields.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_rel_top = Utils.findRequiredViewAsType(source, R.id.tv_rel_top, "field 'tv_rel_top'", TextView.class);
    target.tv_record_top = Utils.findRequiredViewAsType(source, R.id.tv_record_top, "field 'tv_record_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XumuQFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Exactly the fields set in the constructor are cleared, so the fragment keeps no references
    // to the old layout.
    target.mListView = null;
    target.view_top = null;
    target.img_more = null;
    target.rl_top = null;
    target.tv_rel_top = null;
    target.tv_record_top = null;
  }
}
