/*
 * Looks up each bound view of a KchOrderDetailActivity by id under a root view and stores it in
 * the matching field, then sets those fields back to null in unbind. The one-argument constructor
 * uses the window's decor view as the root. Every lookup is required, so a layout missing any of
 * these ids fails during construction instead of leaving a field null.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class KchOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks this binding as already used.
   */
  public KchOrderDetailActivity target;

  @UiThread
  public KchOrderDetailActivity_ViewBinding(KchOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KchOrderDetailActivity_ViewBinding(KchOrderDetailActivity target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The field tv_price is bound to R.id.price, not to an id with the field's name.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.price, "field 'tv_price'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.kch_title = Utils.findRequiredViewAsType(source, R.id.kch_title, "field 'kch_title'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.tran_img = Utils.findRequiredViewAsType(source, R.id.tran_img, "field 'tran_img'", ImageView.class);
    target.tv_way = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tv_way'", TextView.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    target.rl_wx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rl_wx'", RelativeLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KchOrderDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as released even while the fields below are
    // being reset.
    this.target = null;

    target.tv_money = null;
    target.tv_price = null;
    target.sv = null;
    target.tv_bottom_money = null;
    target.tv_top = null;
    target.kch_title = null;
    target.order_num = null;
    target.order_time = null;
    target.img_top = null;
    target.tran_img = null;
    target.tv_way = null;
    target.rl_detail = null;
    target.rl_wx = null;
    // With btn_submit null, only the activity's null checks keep late network or pay callbacks
    // from touching it.
    target.btn_submit = null;
  }
}
