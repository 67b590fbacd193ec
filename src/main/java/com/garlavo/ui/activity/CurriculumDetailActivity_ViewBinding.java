/*
 * Binds CurriculumDetailActivity's six view fields to its layout and routes taps on the sign-up
 * button, the share icon and the two tab rows to curriculumDetailAction. The four clickable views
 * are kept in fields so that unbind can detach their listeners. unbind then nulls the activity's
 * fields and these references, and a second call throws because target is already null.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.SlideToBottomScrollView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CurriculumDetailActivity_ViewBinding implements Unbinder {
  public CurriculumDetailActivity target;

  /**
   * References held so that unbind can remove the click listeners set in the constructor.
   */
  public View baomingView;
  public View shareView;
  public View detailView;
  public View kchView;

  @UiThread
  public CurriculumDetailActivity_ViewBinding(CurriculumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumDetailActivity_ViewBinding(final CurriculumDetailActivity target,
      View source) {
    this.target = target;

    target.lsv = Utils.findRequiredViewAsType(source, R.id.lsv, "field 'lsv'", SlideToBottomScrollView.class);
    View view;
    // baoming is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'curriculumDetailAction'");
    target.baoming = Utils.castView(view, R.id.baoming, "field 'baoming'", Button.class);
    baomingView = view;
    // Each listener is a DebouncingOnClickListener whose doClick forwards the tapped view, and
    // curriculumDetailAction then switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.curriculumDetailAction(v);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_kch = Utils.findRequiredViewAsType(source, R.id.tv_kch, "field 'tv_kch'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'banner'", BannerViewPager.class);
    target.transIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_trans_layout, "field 'transIndicator'", TransIndicator.class);
    // The share icon and the tab rows only take clicks and have no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'curriculumDetailAction'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.curriculumDetailAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'curriculumDetailAction'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.curriculumDetailAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kch, "method 'curriculumDetailAction'");
    kchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.curriculumDetailAction(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CurriculumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsv = null;
    target.baoming = null;
    target.tv_detail = null;
    target.tv_kch = null;
    target.banner = null;
    target.transIndicator = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity after unbind.
    baomingView.setOnClickListener(null);
    baomingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    kchView.setOnClickListener(null);
    kchView = null;
  }
}
