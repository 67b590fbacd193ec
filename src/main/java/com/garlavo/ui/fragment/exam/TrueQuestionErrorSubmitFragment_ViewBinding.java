/*
 * Binds five views, found by ID in the given root view, to the fragment's fields. unbind sets
 * those fields back to null and clears the stored target, so a second call to unbind throws. The
 * constructor must run before the fragment uses its views, and unbind must run at most once.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class TrueQuestionErrorSubmitFragment_ViewBinding implements Unbinder {
  public TrueQuestionErrorSubmitFragment target;

  @UiThread
  public TrueQuestionErrorSubmitFragment_ViewBinding(
      TrueQuestionErrorSubmitFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type makes this call throw, naming the field in the
    // message.
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ed_error = Utils.findRequiredViewAsType(source, R.id.ed_error, "field 'ed_error'", EditText.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueQuestionErrorSubmitFragment target = this.target;
    // The target is null after the first unbind, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.ed_error = null;
    target.list_view = null;
    target.img_ad = null;
    target.img_ad2 = null;
  }
}
