/*
 * Connects HrAuthFragment to its layout. The constructor looks up the image, the change-image
 * container and the upload button, and sends clicks on the button and on the image area to
 * setInfo. unbind reverses each of these steps.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HrAuthFragment_ViewBinding implements Unbinder {
  public HrAuthFragment target;

  /**
   * Kept so that unbind can detach the click listener; the rl_img view has no field on the
   * fragment.
   */
  public View viewBtnUp;

  public View viewRlImg;

  @UiThread
  public HrAuthFragment_ViewBinding(final HrAuthFragment target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ll_change_img = Utils.findRequiredViewAsType(source, R.id.ll_change_img, "field 'll_change_img'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btn_up' and method 'setInfo'");
    target.btn_up = Utils.castView(view, R.id.btn_up, "field 'btn_up'", Button.class);
    viewBtnUp = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, on top of the clickable guard in uploadLicense.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInfo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'setInfo'");
    viewRlImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInfo(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrAuthFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img = null;
    target.ll_change_img = null;
    target.btn_up = null;

    viewBtnUp.setOnClickListener(null);
    viewBtnUp = null;
    viewRlImg.setOnClickListener(null);
    viewRlImg = null;
  }
}
