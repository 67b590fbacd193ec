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

import d.g1_2;
import d.i_2;

import f3.c_2;
import f3.f_2;

/**
 * Binds the views of an ExamBankCollectionDetailActivity layout into its fields and sends every
 * click from eight views to the same btnTitleClick. The eight View fields below hold those
 * clickable views so that unbind can detach their listeners later.
 */
public class ExamBankCollectionDetailActivity_ViewBinding implements Unbinder {
  public ExamBankCollectionDetailActivity target;

  public View collectionView;

  public View shareView;

  public View addNoteView;

  public View editNoteView;

  public View delNoteView;

  public View upNextView;

  public View downNextView;

  public View takeErrorView;

  /**
   * The lookup root is the window's decor view, so the activity's content view must already be
   * set. Before that, the ids are not in that hierarchy.
   */
  @g1_2
  public ExamBankCollectionDetailActivity_ViewBinding(ExamBankCollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup starts from source, and the results are written straight into target's fields.
   * Each clickable view is looked up once and then used both for its field and for its listener.
   */
  @g1_2
  public ExamBankCollectionDetailActivity_ViewBinding(final ExamBankCollectionDetailActivity target,
      View source) {
    this.target = target;

    target.ll_btm = f_2.f(source, R.ViewIds.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.rl_error = f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
    // The description names both the field and btnTitleClick because one view serves both. The
    // view is also stored in collectionView for unbind.
    View view = f_2.e(source, R.ViewIds.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = f_2.c(view, R.ViewIds.img_collection, "field 'img_collection'", ImageView.class);
    collectionView = view;
    // The anonymous listener captures the final target. The view therefore keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view1 = f_2.e(source, R.ViewIds.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = f_2.c(view1, R.ViewIds.img_share, "field 'img_share'", ImageView.class);
    shareView = view1;
    view1.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.tv_title = f_2.f(source, R.ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.sv = f_2.f(source, R.ViewIds.sv, "field 'sv'", ScrollView.class);
    target.listView = f_2.f(source, R.ViewIds.listView, "field 'listView'", MyListView.class);
    target.rl_parent = f_2.f(source, R.ViewIds.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.view_line = f_2.e(source, R.ViewIds.view_line, "field 'view_line'");
    target.ll_answer_parent = f_2.f(source, R.ViewIds.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.rl_answer = f_2.f(source, R.ViewIds.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.tv_answer_right = f_2.f(source, R.ViewIds.tv_answer_right, "field 'tv_answer_right'", TextView.class);
    target.tv_my_answer = f_2.f(source, R.ViewIds.tv_my_answer, "field 'tv_my_answer'", TextView.class);
    target.tv_record = f_2.f(source, R.ViewIds.tv_record, "field 'tv_record'", TextView.class);
    target.rl_tag = f_2.f(source, R.ViewIds.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    target.tv_tag = f_2.f(source, R.ViewIds.tv_tag, "field 'tv_tag'", TextView.class);
    target.rl_note = f_2.f(source, R.ViewIds.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tv_note = f_2.f(source, R.ViewIds.tv_note, "field 'tv_note'", TextView.class);
    View view2 = f_2.e(source, R.ViewIds.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = f_2.c(view2, R.ViewIds.tv_add_note, "field 'tv_add_note'", TextView.class);
    addNoteView = view2;
    view2.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view3 = f_2.e(source, R.ViewIds.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = f_2.c(view3, R.ViewIds.img_edit_note, "field 'img_edit_note'", ImageView.class);
    editNoteView = view3;
    view3.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view4 = f_2.e(source, R.ViewIds.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = f_2.c(view4, R.ViewIds.img_del_note, "field 'img_del_note'", ImageView.class);
    delNoteView = view4;
    view4.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.img_up = f_2.f(source, R.ViewIds.img_up, "field 'img_up'", ImageView.class);
    target.img_down = f_2.f(source, R.ViewIds.img_down, "field 'img_down'", ImageView.class);
    target.img_ad = f_2.f(source, R.ViewIds.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = f_2.f(source, R.ViewIds.img_ad2, "field 'img_ad2'", ImageView.class);
    target.ll_top1 = f_2.f(source, R.ViewIds.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.ll1 = f_2.f(source, R.ViewIds.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = f_2.f(source, R.ViewIds.ll2, "field 'll2'", LinearLayout.class);
    target.view_btm = f_2.e(source, R.ViewIds.view_btm, "field 'view_btm'");
    target.rl_ad = f_2.f(source, R.ViewIds.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_top1 = f_2.f(source, R.ViewIds.rl_top1, "field 'rl_top1'", RelativeLayout.class);
    target.rl_bar = f_2.f(source, R.ViewIds.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    // ll_up_next, ll_down_next and tv_take_error have no activity field. The binding's own fields
    // are the only references kept for clearing their listeners.
    View view5 = f_2.e(source, R.ViewIds.ll_up_next, "method 'btnTitleClick'");
    upNextView = view5;
    view5.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view6 = f_2.e(source, R.ViewIds.ll_down_next, "method 'btnTitleClick'");
    downNextView = view6;
    view6.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    View view7 = f_2.e(source, R.ViewIds.tv_take_error, "method 'btnTitleClick'");
    takeErrorView = view7;
    view7.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
  }

  /**
   * Call this at most once. It clears this.target first, then every bound activity field, then the
   * listeners. After it returns, the activity's bound fields are null.
   */
  @Override
  @i_2
  public void unbind() {
    ExamBankCollectionDetailActivity target = this.target;
    // A second call stops here instead of reaching the click views, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the binding's own references, which stay set until this point,
    // so nulling the activity fields above does not affect this step. Without it, these views
    // would still call btnTitleClick on an activity whose fields are null.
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
