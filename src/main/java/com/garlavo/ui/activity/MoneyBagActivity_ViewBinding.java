/*
 * Connects a MoneyBagActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields and sends clicks on four views to commentOnClick; unbind undoes all of
 * this. The binding keeps its own references to the four clickable views so that unbind can remove
 * their listeners after it has nulled the activity's fields. It must be created before those
 * fields are used, and unbind may run only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.garlavo.R;
import com.garlavo.ui.view.NonSwipeableViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoneyBagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how unbind detects a second call.
   */
  public MoneyBagActivity target;

  public View viewBackBtn;

  public View viewBackBtn2;

  public View viewBtnOutCahe;

  public View viewTvRecord2;

  @UiThread
  public MoneyBagActivity_ViewBinding(MoneyBagActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBagActivity_ViewBinding(final MoneyBagActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleContainer'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.uc_viewpager, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'commentOnClick'");
    viewBackBtn = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one is handled,
    // so a quick double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn2, "method 'commentOnClick'");
    viewBackBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out_cahe, "method 'commentOnClick'");
    viewBtnOutCahe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record2, "method 'commentOnClick'");
    viewTvRecord2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBagActivity target = this.target;
    // A second call throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.ll_info = null;
    target.titleContainer = null;
    target.mAppBarLayout = null;
    target.mToolBar = null;
    target.mViewPager = null;
    target.indicator = null;
    target.tv_money = null;

    // Listeners are cleared through the stored views, because the activity has no fields for these
    // four.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewBackBtn2.setOnClickListener(null);
    viewBackBtn2 = null;
    viewBtnOutCahe.setOnClickListener(null);
    viewBtnOutCahe = null;
    viewTvRecord2.setOnClickListener(null);
    viewTvRecord2 = null;
  }
}
