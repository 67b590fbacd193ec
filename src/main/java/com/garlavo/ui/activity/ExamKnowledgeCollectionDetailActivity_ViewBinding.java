/*
 * Binds the views of an exam knowledge collection detail screen to fields on its activity and
 * routes clicks from eight of them to the activity's single btnTitleClick handler, using
 * ButterKnife helpers. The constructor resolves every view from a root view, casts it, and stores
 * it on the activity. Clickable views are also kept here so that unbind can later detach their
 * listeners. The constructor must run before unbind, and unbind may run only once.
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

public class ExamKnowledgeCollectionDetailActivity_ViewBinding implements Unbinder {
  public ExamKnowledgeCollectionDetailActivity target;

  /**
   * Each view*-field keeps a clickable view whose listener unbind must clear; these are held
   * separately from the activity's own fields.
   */
  public View viewImgCollection;

  public View viewImgSendError;

  public View viewImgShare;

  public View viewTvAddNote;

  public View viewImgEditNote;

  public View viewImgDelNote;

  public View viewLlUpNext;

  public View viewLlDownNext;

  @UiThread
  public ExamKnowledgeCollectionDetailActivity_ViewBinding(
      ExamKnowledgeCollectionDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamKnowledgeCollectionDetailActivity_ViewBinding(
      final ExamKnowledgeCollectionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The view is looked up once, then cast for the field, remembered for unbind, and given a
    // listener; the local variable is reused for every clickable view that follows.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    viewImgCollection = view;
    // ButterKnife's debouncing listener ignores a repeat click until its reset has been posted
    // back to the main thread, which stops rapid double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the clicked view, so btnTitleClick must
        // tell the buttons apart by that view, for example by its id.
        target.btnTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send_error, "field 'img_send_error' and method 'btnTitleClick'");
    target.img_send_error = Utils.castView(view, R.id.img_send_error, "field 'img_send_error'", ImageView.class);
    viewImgSendError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // view_line is bound as a plain View, so no cast or type check is applied.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.rl_pase = Utils.findRequiredViewAsType(source, R.id.rl_pase, "field 'rl_pase'", RelativeLayout.class);
    target.tv_pase = Utils.findRequiredViewAsType(source, R.id.tv_pase, "field 'tv_pase'", TextView.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = Utils.castView(view, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    viewTvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = Utils.castView(view, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
    viewImgEditNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = Utils.castView(view, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
    viewImgDelNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
    target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
    // The up and down next containers get only a click listener and no activity field, so this
    // binding holds the only reference kept for them.
    view = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
    viewLlUpNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
    viewLlDownNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamKnowledgeCollectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown means any later call fails at the null check
    // instead of clearing the fields again.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the bindings
    // are released.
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

    // Removing each listener matters because the anonymous listeners capture the activity, so a
    // view that outlives the activity would otherwise keep it reachable.
    viewImgCollection.setOnClickListener(null);
    viewImgCollection = null;
    viewImgSendError.setOnClickListener(null);
    viewImgSendError = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvAddNote.setOnClickListener(null);
    viewTvAddNote = null;
    viewImgEditNote.setOnClickListener(null);
    viewImgEditNote = null;
    viewImgDelNote.setOnClickListener(null);
    viewImgDelNote = null;
    viewLlUpNext.setOnClickListener(null);
    viewLlUpNext = null;
    viewLlDownNext.setOnClickListener(null);
    viewLlDownNext = null;
  }
}
