/*
 * Binds ExamTrueQuestionPractiseActivity to its layout: the constructor looks up each required
 * view by id under a source root, casts it and stores it in the activity's fields, and wires eight
 * clickable views to the activity's single btnTitleClick handler. Every view that gets a listener
 * is also kept in one of this object's own View fields, because unbind needs those references to
 * detach the listeners, including for views the activity has no field for. Create it on the UI
 * thread once the layout exists, and call unbind at most once, since a second call throws.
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
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamTrueQuestionPractiseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  public ExamTrueQuestionPractiseActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other seven View fields below serve the
   * same purpose for their views.
   */
  public View viewImgCollection;

  public View viewImgShare;

  public View viewTvAddNote;

  public View viewImgEditNote;

  public View viewImgDelNote;

  /**
   * ll_up_next, ll_down_next and tv_take_error have no matching field on the activity, so these
   * three references are the only handle unbind has on them.
   */
  public View viewLlUpNext;

  public View viewLlDownNext;

  public View viewTvTakeError;

  @UiThread
  public ExamTrueQuestionPractiseActivity_ViewBinding(ExamTrueQuestionPractiseActivity target) {
    // Binds against the window's decor view, so each id must resolve somewhere in the activity's
    // whole view tree; this form belongs after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it; each listener then holds its
   * own reference to the activity, separate from this.target.
   */
  @UiThread
  public ExamTrueQuestionPractiseActivity_ViewBinding(final ExamTrueQuestionPractiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // not of the given class, so a layout change that drops or retypes any of these ids breaks
    // construction instead of leaving a null field.
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_top1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // Two-step lookup for clickable fields: findRequiredView fetches the view once, castView
    // assigns the typed field, and the untyped reference is kept for unbind; the description names
    // both the field and btnTitleClick so a failure message lists every binding that depends on
    // this id.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    viewImgCollection = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; all eight
    // listeners forward to the same btnTitleClick, which receives v so it can tell the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // view_line and view_btm are bound without a cast, so they arrive as plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.tv_answer_right = Utils.findRequiredViewAsType(source, R.id.tv_answer_right, "field 'tv_answer_right'", TextView.class);
    target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.rl_tag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = Utils.castView(view, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    viewTvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = Utils.castView(view, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
    viewImgEditNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = Utils.castView(view, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
    viewImgDelNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RDZTitleBar.class);
    target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
    target.view_btm = Utils.findRequiredView(source, R.id.view_btm, "field 'view_btm'");
    target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    // From here on the views are bound only for clicks: no cast and no activity field, just the
    // stored reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
    viewLlUpNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
    viewLlDownNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_error, "method 'btnTitleClick'");
    viewTvTakeError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing anything, so a second
    // unbind hits the null check and throws instead of touching the views again.
    ExamTrueQuestionPractiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; activity code that
    // runs after unbind sees null in all of these fields.
    target.ll_btm = null;
    target.ll1 = null;
    target.ll2 = null;
    target.rl_error = null;
    target.rl_ad = null;
    target.rl_top1 = null;
    target.tv_error = null;
    target.img_collection = null;
    target.img_share = null;
    target.tv_title = null;
    target.sv = null;
    target.listView = null;
    target.rl_parent = null;
    target.view_line = null;
    target.ll_answer_parent = null;
    target.rl_answer = null;
    target.tv_answer_right = null;
    target.tv_my_answer = null;
    target.tv_record = null;
    target.rl_tag = null;
    target.tv_tag = null;
    target.rl_note = null;
    target.tv_note = null;
    target.tv_add_note = null;
    target.img_edit_note = null;
    target.img_del_note = null;
    target.titleBar = null;
    target.img_up = null;
    target.img_down = null;
    target.img_ad = null;
    target.img_ad2 = null;
    target.view_btm = null;
    target.ll_top1 = null;
    target.imgTitle = null;

    // Each listener is an anonymous class that captured the activity, so detaching it stops the
    // view from keeping the activity reachable; the stored view references are then nulled as
    // well.
    viewImgCollection.setOnClickListener(null);
    viewImgCollection = null;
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
    viewTvTakeError.setOnClickListener(null);
    viewTvTakeError = null;
  }
}
