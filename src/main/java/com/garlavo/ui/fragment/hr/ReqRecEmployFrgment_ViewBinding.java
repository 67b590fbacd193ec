/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor finds each required view by id and casts it to its field's type. For rl_time and
 * tv_submit it also keeps the view and installs a listener that forwards to target.click. unbind
 * clears the fields and listeners and can run only once.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

public class ReqRecEmployFrgment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  public ReqRecEmployFrgment target;

  public View view2131297786;

  public View view2131298442;

  @UiThread
  public ReqRecEmployFrgment_ViewBinding(final ReqRecEmployFrgment target, View source) {
    this.target = target;

    View view;
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ed_exp = Utils.findRequiredViewAsType(source, R.id.ed_exp, "field 'ed_exp'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    // Fails with an error naming the field and method if the layout lacks this id, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time' and method 'click'");
    target.rl_time = Utils.castView(view, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    view2131297786 = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", Button.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReqRecEmployFrgment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.ed_exp = null;
    target.tv_nums = null;
    target.ll_no = null;
    target.rl_time = null;
    target.tv_submit = null;

    // Removing the listeners means these views no longer hold a reference back to the fragment.
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
  }
}
