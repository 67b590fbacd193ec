/*
 * Connects ExamMoNiLookAnswerFragment's view fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each id in source and assigns the result to the matching
 * field of target. If an id is absent or the view has the wrong type, Butter Knife's
 * findRequiredViewAsType throws an IllegalStateException naming the field, so a layout lacking any
 * of these ids fails at bind time. unbind may run once; it drops the fragment reference and sets
 * every bound field back to null.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.MyListView;

public class ExamMoNiLookAnswerFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that null is how a second unbind is detected.
   */
  public ExamMoNiLookAnswerFragment target;

  @UiThread
  public ExamMoNiLookAnswerFragment_ViewBinding(ExamMoNiLookAnswerFragment target, View source) {
    this.target = target;

    // Every lookup runs against the same source view, so all these ids must exist in the layout
    // the fragment inflated.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // view_line is bound as a plain View, so only its presence is checked, not its type.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.tv_answer_right = Utils.findRequiredViewAsType(source, R.id.tv_answer_right, "field 'tv_answer_right'", TextView.class);
    target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
    target.tv_take_error = Utils.findRequiredViewAsType(source, R.id.tv_take_error, "field 'tv_take_error'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.rl_pase = Utils.findRequiredViewAsType(source, R.id.rl_pase, "field 'rl_pase'", RelativeLayout.class);
    target.tv_pase = Utils.findRequiredViewAsType(source, R.id.tv_pase, "field 'tv_pase'", TextView.class);
    target.rl_tag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_add_note = Utils.findRequiredViewAsType(source, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    target.img_edit_note = Utils.findRequiredViewAsType(source, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
    target.img_del_note = Utils.findRequiredViewAsType(source, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMoNiLookAnswerFragment target = this.target;
    // A repeated unbind throws instead of silently resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the field resets below, while the binding
    // itself drops its reference first.
    this.target = null;

    // After these resets, every bound view field of the fragment is null, including the ones its
    // listeners and callbacks use.
    target.sv = null;
    target.rl_error = null;
    target.tv_error = null;
    target.listView = null;
    target.tv_title = null;
    target.view_line = null;
    target.ll_answer_parent = null;
    target.rl_answer = null;
    target.tv_answer_right = null;
    target.tv_my_answer = null;
    target.tv_take_error = null;
    target.tv_record = null;
    target.rl_pase = null;
    target.tv_pase = null;
    target.rl_tag = null;
    target.tv_tag = null;
    target.rl_note = null;
    target.tv_note = null;
    target.tv_add_note = null;
    target.img_edit_note = null;
    target.img_del_note = null;
    target.tv_detail = null;
    target.img_ad = null;
    target.img_ad2 = null;
  }
}
