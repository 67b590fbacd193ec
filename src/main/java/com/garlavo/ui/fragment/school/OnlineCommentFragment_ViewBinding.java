package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.MyRatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the rating bar, text box, counter and submit button. A missing id throws during binding.
 */
public class OnlineCommentFragment_ViewBinding implements Unbinder {
  public OnlineCommentFragment target;

  @UiThread
  public OnlineCommentFragment_ViewBinding(OnlineCommentFragment target, View source) {
    this.target = target;

    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", MyRatingBar.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCommentFragment target = this.target;
    // A second unbind throws. Fields are nulled afterwards, so late callbacks must check them for
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.edit_msg = null;
    target.tv_nums = null;
    target.btn_submit = null;
  }
}
