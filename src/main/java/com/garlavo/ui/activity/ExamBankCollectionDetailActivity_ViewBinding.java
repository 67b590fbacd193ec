/*
 * Binds the views of an exam-bank collection detail screen onto the fields of its activity and
 * wires eight of them to the activity's single click handler, using the ButterKnife library's
 * Utils lookups. The constructor looks up every view by id. It stores most of them in the
 * activity's fields, and keeps the eight clickable views in its own fields so their listeners can
 * be removed later. unbind() reverses this once: it clears the activity's view fields, detaches
 * every listener and marks the binding as cleared. Any later unbind() call fails.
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

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamBankCollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null and uses that null to
   * detect a second call.
   */
  public ExamBankCollectionDetailActivity target;

  /**
   * This field and the seven below hold the views that received click listeners. They exist so
   * unbind() can detach those listeners, including on the three clickable views that the activity
   * has no field for.
   */
  public View collectionView;

  public View shareView;

  public View addNoteView;

  public View editNoteView;

  public View delNoteView;

  public View upNextView;

  public View downNextView;

  public View takeErrorView;

  @UiThread
  public ExamBankCollectionDetailActivity_ViewBinding(ExamBankCollectionDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamBankCollectionDetailActivity_ViewBinding(final ExamBankCollectionDetailActivity target,
      View source) {
    // Stored first so that unbind() has a reference to clear, even though the lookups below use
    // only the parameters.
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, when the id is absent under source or the view is not of the given class. A layout
    // missing any of these ids therefore aborts binding part-way, with earlier fields already
    // assigned.
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // Found untyped first and cast afterwards, because the same View object is needed both as the
    // typed activity field and as the listener holder kept in collectionView.
    View view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    collectionView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending re-enable on the main thread, which prevents rapid double taps. All eight listeners
    // call btnTitleClick, so that method must tell the buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, so the listener keeps a strong
        // reference to the activity until unbind() removes it.
        target.btnTitleClick(v);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = Utils.castView(view1, R.id.img_share, "field 'img_share'", ImageView.class);
    shareView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    // Fields from here to ll_answer_parent are bound for display only and get no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // Looked up without a class check, so view_line is typed as a plain View and any view kind
    // under that id is accepted.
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
    View view2 = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = Utils.castView(view2, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    addNoteView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = Utils.castView(view3, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
    editNoteView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = Utils.castView(view4, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
    delNoteView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    // img_up and img_down are bound only as fields. Clicks for up and down navigation are taken by
    // the ll_up_next and ll_down_next containers further below.
    target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
    target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.view_btm = Utils.findRequiredView(source, R.id.view_btm, "field 'view_btm'");
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_top1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    // No activity field exists for this id; the description names only the method. The view is
    // reachable afterwards only through upNextView.
    View view5 = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
    upNextView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
    downNextView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.tv_take_error, "method 'btnTitleClick'");
    takeErrorView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamBankCollectionDetailActivity target = this.target;
    // A second unbind() call throws here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are cleared, so that a call made during or after this cleanup
    // sees the binding as already released.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity instance outlives
    // its window.
    target.ll_btm = null;
    target.rl_error = null;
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
    target.img_up = null;
    target.img_down = null;
    target.img_ad = null;
    target.img_ad2 = null;
    target.ll_top1 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.view_btm = null;
    target.rl_ad = null;
    target.rl_top1 = null;
    target.rl_bar = null;

    // Every listener holds the activity, so detaching them breaks the view-to-activity references.
    // These fields are non-null here because the constructor assigned all of them before a binding
    // could exist.
    collectionView.setOnClickListener(null);
    collectionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    addNoteView.setOnClickListener(null);
    addNoteView = null;
    editNoteView.setOnClickListener(null);
    editNoteView = null;
    delNoteView.setOnClickListener(null);
    delNoteView = null;
    upNextView.setOnClickListener(null);
    upNextView = null;
    downNextView.setOnClickListener(null);
    downNextView = null;
    takeErrorView.setOnClickListener(null);
    takeErrorView = null;
  }
}
