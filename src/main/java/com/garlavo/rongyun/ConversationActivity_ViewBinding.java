/*
 * Binds six ConversationActivity views by id onto its fields and releases them again in unbind. A
 * binding may be unbound only once.
 */
package com.garlavo.rongyun;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // With no view given, lookups search the activity window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlPer = Utils.findRequiredViewAsType(source, R.id.rlPer, "field 'rlPer'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_detail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'img_detail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rlPer = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.img_back = null;
    target.img_detail = null;
  }
}
