/*
 * Connects the views of ExamErrorSubmitFragment to its fields and releases them. The constructor
 * looks up five ids in the source view and assigns each view to the matching field. unbind sets
 * those same five fields to null. A binding can be cleared only once.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class ExamErrorSubmitFragment_ViewBinding implements Unbinder {
  public ExamErrorSubmitFragment target;

  @UiThread
  public ExamErrorSubmitFragment_ViewBinding(ExamErrorSubmitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or its view has another
    // type; the quoted field name identifies the failing field in that error.
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ed_error = Utils.findRequiredViewAsType(source, R.id.ed_error, "field 'ed_error'", EditText.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamErrorSubmitFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.ed_error = null;
    target.list_view = null;
    target.img_ad = null;
    target.img_ad2 = null;
  }
}
