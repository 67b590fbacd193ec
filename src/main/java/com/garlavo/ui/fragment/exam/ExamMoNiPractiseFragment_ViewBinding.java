/*
 * Links ExamMoNiPractiseFragment's fields to its views: the constructor looks up nine views by id
 * in the source view, casts each to its field's type and assigns it, and unbind() sets every one
 * of them back to null. Each lookup is required, so a view missing from the layout makes the
 * constructor fail with a message built from the quoted field description.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamMoNiPractiseFragment_ViewBinding implements Unbinder {
  public ExamMoNiPractiseFragment target;

  @UiThread
  public ExamMoNiPractiseFragment_ViewBinding(ExamMoNiPractiseFragment target, View source) {
    this.target = target;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The list is a MyListView, the app's own list widget, and the cast is to that class rather
    // than to a plain ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // view_line is looked up without a type, so the field stays a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMoNiPractiseFragment target = this.target;
    // target becomes null after the first unbind(), so a repeated call throws rather than clearing
    // fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the fragment once unbind() returns.
    this.target = null;
    target.sv = null;
    target.rl_error = null;
    target.tv_error = null;
    target.listView = null;
    target.tv_title = null;
    target.view_line = null;
    target.ll_answer_parent = null;
    target.img_ad = null;
    target.img_ad2 = null;
  }
}
