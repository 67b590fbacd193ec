/*
 * Looks up the activity's views by resource id under one root view and stores them in the
 * activity's fields. It also gives eight of those views a click listener that calls the activity's
 * btnTitleClick. The constructor does all the lookups and wiring in one pass. Later, a single call
 * to unbind clears the activity's fields and removes the listeners. Both run on the UI thread, and
 * unbind may run only once per binding.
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

public class ExamBankPractiseActivity_ViewBinding implements Unbinder {
  public ExamBankPractiseActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove the listener later; the three
   * navigation and error views at the end have no matching field on the activity, so these are
   * their only references.
   */
  public View imgCollectionView;

  public View imgShareView;

  public View tvAddNoteView;

  public View imgEditNoteView;

  public View imgDelNoteView;

  public View llUpNextView;

  public View llDownNextView;

  public View tvTakeErrorView;

  @UiThread
  public ExamBankPractiseActivity_ViewBinding(ExamBankPractiseActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamBankPractiseActivity_ViewBinding(final ExamBankPractiseActivity target,
      View source) {
    // Kept so unbind can clear the activity's fields; a null target marks this binding as already
    // unbound.
    this.target = target;

    // Scratch variable reused for each clickable view before it is stored in its own field.
    View view;
    // Each required lookup fails with an exception if the id is absent from the root or the view
    // is not the given class; the quoted text names the field in that error.
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // Clickable views are looked up once without a type, cast for the activity field, then stored
    // here and given a listener, so all three uses share the same view object.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    imgCollectionView = view;
    // Every listener here calls the same btnTitleClick, so the activity must tell the eight views
    // apart by the id of v; the debouncing listener drops rapid repeat clicks instead of calling
    // through for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    // Plain fields from here on get no listener, so unbind only has to null them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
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
    // The note controls (add, edit, delete) are wired the same way as the title buttons and all
    // end in the same click method.
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = Utils.castView(view, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    tvAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = Utils.castView(view, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
    imgEditNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = Utils.castView(view, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
    imgDelNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
    target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.view_btm = Utils.findRequiredView(source, R.id.view_btm, "field 'view_btm'");
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_top1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    // The up and down navigation rows and the take-error text are bound only for clicks; the
    // activity has no field for them, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
    llUpNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
    llDownNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_error, "method 'btnTitleClick'");
    tvTakeErrorView = view;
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
    ExamBankPractiseActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the check above catches a repeat call even if a later
    // step fails.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; any activity
    // code that reads these fields after unbind gets null.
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
    target.img_ad = null;
    target.img_ad2 = null;
    target.ll_top1 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.view_btm = null;
    target.rl_ad = null;
    target.rl_top1 = null;
    target.rl_bar = null;
    target.img_up = null;
    target.img_down = null;

    // Each anonymous listener holds the activity through target, so the listener is detached
    // before the reference is dropped; otherwise the views would keep the activity reachable for
    // as long as the views exist.
    imgCollectionView.setOnClickListener(null);
    imgCollectionView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvAddNoteView.setOnClickListener(null);
    tvAddNoteView = null;
    imgEditNoteView.setOnClickListener(null);
    imgEditNoteView = null;
    imgDelNoteView.setOnClickListener(null);
    imgDelNoteView = null;
    // Includes the three views with no activity field, whose only handle is the reference this
    // binding kept.
    llUpNextView.setOnClickListener(null);
    llUpNextView = null;
    llDownNextView.setOnClickListener(null);
    llDownNextView = null;
    tvTakeErrorView.setOnClickListener(null);
    tvTakeErrorView = null;
  }
}
