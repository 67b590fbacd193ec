/*
 * Wires the views of an ExamKnowledgePractiseActivity layout into the activity's fields and sends
 * clicks from eight views to its btnTitleClick method, using Butter Knife's helpers. The
 * constructor looks up each id under one root view, casts where the field has a concrete type, and
 * attaches a debouncing click listener to the clickable views. Those clickable views are also kept
 * in this binding's own fields so that unbind can detach their listeners later. unbind must follow
 * construction and may run only once: it nulls the activity's view fields and this binding's
 * references, and a second call throws IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamKnowledgePractiseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  public ExamKnowledgePractiseActivity target;

  /**
   * Click targets are held here only so unbind can remove their listeners; ll_up_next and
   * ll_down_next have no activity field, so these references are the only ones kept for them.
   */
  public View imgCollection;

  public View imgSendError;

  public View imgShare;

  public View tvAddNote;

  public View imgEditNote;

  public View imgDelNote;

  public View llUpNext;

  public View llDownNext;

  @UiThread
  public ExamKnowledgePractiseActivity_ViewBinding(ExamKnowledgePractiseActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamKnowledgePractiseActivity_ViewBinding(final ExamKnowledgePractiseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted description names the field in that error, so a layout that drops any of
    // these ids fails here at construction.
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // Views that are both a field and a click target are fetched untyped first and then cast, so
    // the same View instance goes to the activity field, this binding's field and the listener.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    imgCollection = view;
    // All eight click targets share btnTitleClick, so that method must tell them apart through the
    // View it receives; the debouncing listener drops repeat clicks that arrive before it
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send_error, "field 'img_send_error' and method 'btnTitleClick'");
    target.img_send_error = Utils.castView(view, R.id.img_send_error, "field 'img_send_error'", ImageView.class);
    imgSendError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // view_line has no cast because its field takes a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.rl_pase = Utils.findRequiredViewAsType(source, R.id.rl_pase, "field 'rl_pase'", RelativeLayout.class);
    target.tv_pase = Utils.findRequiredViewAsType(source, R.id.tv_pase, "field 'tv_pase'", TextView.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = Utils.castView(view, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    tvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = Utils.castView(view, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
    imgEditNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = Utils.castView(view, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
    imgDelNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
    // The description mentions only the method because this view is bound for clicks alone, with
    // no activity field to fill.
    view = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
    llUpNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
    llDownNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamKnowledgePractiseActivity target = this.target;
    // A null target means unbind already ran, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a second call is rejected by the check above even though
    // the local copy is still used below.
    this.target = null;

    target.ll_btm = null;
    target.rl_error = null;
    target.tv_error = null;
    target.img_collection = null;
    target.img_send_error = null;
    target.img_share = null;
    target.tv_title = null;
    target.sv = null;
    target.rl_parent = null;
    target.view_line = null;
    target.ll_answer_parent = null;
    target.rl_pase = null;
    target.tv_pase = null;
    target.rl_note = null;
    target.tv_note = null;
    target.tv_add_note = null;
    target.img_edit_note = null;
    target.img_del_note = null;
    target.img_up = null;
    target.img_down = null;
    target.img_ad = null;
    target.img_ad2 = null;

    // These references are non-null here because the constructor set all eight and the check above
    // rules out an earlier unbind; each listener is removed before its reference is dropped.
    imgCollection.setOnClickListener(null);
    imgCollection = null;
    imgSendError.setOnClickListener(null);
    imgSendError = null;
    imgShare.setOnClickListener(null);
    imgShare = null;
    tvAddNote.setOnClickListener(null);
    tvAddNote = null;
    imgEditNote.setOnClickListener(null);
    imgEditNote = null;
    imgDelNote.setOnClickListener(null);
    imgDelNote = null;
    llUpNext.setOnClickListener(null);
    llUpNext = null;
    llDownNext.setOnClickListener(null);
    llDownNext = null;
  }
}
