/*
 * Fills the five view fields of an XmqReleaseAdapter.ViewHolder by resource id from an inflated
 * row, and nulls them on unbind. Each lookup is required, so a missing or wrongly typed view fails
 * in the constructor. The first unbind clears target, which makes any later call throw.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class XmqReleaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XmqReleaseAdapter.ViewHolder target;

  @UiThread
  public XmqReleaseAdapter$ViewHolder_ViewBinding(XmqReleaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqReleaseAdapter.ViewHolder target = this.target;
    // This guard is reached when unbind is called a second time, after target was nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.tv_month = null;
    target.tv_year = null;
    target.img = null;
    target.tv_content = null;
  }
}
