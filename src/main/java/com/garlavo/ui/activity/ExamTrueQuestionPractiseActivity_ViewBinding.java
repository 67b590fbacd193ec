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

import d.g1_2;
import d.i_2;

import f3.c_2;
import f3.f_2;

/**
 * Binds the practise activity's views and click handlers. Each clickable view is also kept in its
 * own field so unbind can detach its listener.
 */
public class ExamTrueQuestionPractiseActivity_ViewBinding implements Unbinder {
  public ExamTrueQuestionPractiseActivity target;

  public View viewImgCollection;

  public View viewImgShare;

  public View viewTvAddNote;

  public View viewImgEditNote;

  public View viewImgDelNote;

  public View viewLlUpNext;

  public View viewLlDownNext;

  public View viewTvTakeError;

  @g1_2
  public ExamTrueQuestionPractiseActivity_ViewBinding(ExamTrueQuestionPractiseActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @g1_2
  public ExamTrueQuestionPractiseActivity_ViewBinding(final ExamTrueQuestionPractiseActivity target, View source) {
    this.target = target;

    View view;
    target.ll_btm = f3.f_2.f(source, R.ViewIds.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.ll1 = f3.f_2.f(source, R.ViewIds.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = f3.f_2.f(source, R.ViewIds.ll2, "field 'll2'", LinearLayout.class);
    target.rl_error = f3.f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.rl_ad = f3.f_2.f(source, R.ViewIds.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_top1 = f3.f_2.f(source, R.ViewIds.rl_top1, "field 'rl_top1'", RelativeLayout.class);
    target.tv_error = f3.f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
    view = f3.f_2.e(source, R.ViewIds.img_collection, "field 'img_collection' and method 'btnTitleClick'");
    target.img_collection = f3.f_2.c(view, R.ViewIds.img_collection, "field 'img_collection'", ImageView.class);
    // Kept apart from target.img_collection because unbind nulls the target fields before it
    // clears listeners.
    viewImgCollection = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = f3.f_2.e(source, R.ViewIds.img_share, "field 'img_share' and method 'btnTitleClick'");
    target.img_share = f3.f_2.c(view, R.ViewIds.img_share, "field 'img_share'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.tv_title = f3.f_2.f(source, R.ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.sv = f3.f_2.f(source, R.ViewIds.sv, "field 'sv'", ScrollView.class);
    target.listView = f3.f_2.f(source, R.ViewIds.listView, "field 'listView'", MyListView.class);
    target.rl_parent = f3.f_2.f(source, R.ViewIds.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // Bound as a plain View, so no class is given for a cast.
    target.view_line = f3.f_2.e(source, R.ViewIds.view_line, "field 'view_line'");
    target.ll_answer_parent = f3.f_2.f(source, R.ViewIds.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.rl_answer = f3.f_2.f(source, R.ViewIds.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.tv_answer_right = f3.f_2.f(source, R.ViewIds.tv_answer_right, "field 'tv_answer_right'", TextView.class);
    target.tv_my_answer = f3.f_2.f(source, R.ViewIds.tv_my_answer, "field 'tv_my_answer'", TextView.class);
    target.tv_record = f3.f_2.f(source, R.ViewIds.tv_record, "field 'tv_record'", TextView.class);
    target.rl_tag = f3.f_2.f(source, R.ViewIds.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    target.tv_tag = f3.f_2.f(source, R.ViewIds.tv_tag, "field 'tv_tag'", TextView.class);
    target.rl_note = f3.f_2.f(source, R.ViewIds.rl_note, "field 'rl_note'", RelativeLayout.class);
    target.tv_note = f3.f_2.f(source, R.ViewIds.tv_note, "field 'tv_note'", TextView.class);
    view = f3.f_2.e(source, R.ViewIds.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
    target.tv_add_note = f3.f_2.c(view, R.ViewIds.tv_add_note, "field 'tv_add_note'", TextView.class);
    viewTvAddNote = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = f3.f_2.e(source, R.ViewIds.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
    target.img_edit_note = f3.f_2.c(view, R.ViewIds.img_edit_note, "field 'img_edit_note'", ImageView.class);
    viewImgEditNote = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = f3.f_2.e(source, R.ViewIds.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
    target.img_del_note = f3.f_2.c(view, R.ViewIds.img_del_note, "field 'img_del_note'", ImageView.class);
    viewImgDelNote = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    target.titleBar = f3.f_2.f(source, R.ViewIds.title_bar, "field 'titleBar'", RDZTitleBar.class);
    target.img_up = f3.f_2.f(source, R.ViewIds.img_up, "field 'img_up'", ImageView.class);
    target.img_down = f3.f_2.f(source, R.ViewIds.img_down, "field 'img_down'", ImageView.class);
    target.img_ad = f3.f_2.f(source, R.ViewIds.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = f3.f_2.f(source, R.ViewIds.img_ad2, "field 'img_ad2'", ImageView.class);
    target.view_btm = f3.f_2.e(source, R.ViewIds.view_btm, "field 'view_btm'");
    target.ll_top1 = f3.f_2.f(source, R.ViewIds.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.imgTitle = f3.f_2.f(source, R.ViewIds.imgTitle, "field 'imgTitle'", ImageView.class);
    // ll_up_next has no field on the activity; viewLlUpNext is the only reference to it, kept so
    // its listener can be removed.
    view = f3.f_2.e(source, R.ViewIds.ll_up_next, "method 'btnTitleClick'");
    viewLlUpNext = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = f3.f_2.e(source, R.ViewIds.ll_down_next, "method 'btnTitleClick'");
    viewLlDownNext = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
    view = f3.f_2.e(source, R.ViewIds.tv_take_error, "method 'btnTitleClick'");
    viewTvTakeError = view;
    view.setOnClickListener(new f3.c_2() {
      @Override public void doClick(View v) {
        target.btnTitleClick(v);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    ExamTrueQuestionPractiseActivity target = this.target;
    // A second call throws. Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they are not used after unbind.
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

    // Each listener captured target, so the views would keep the activity reachable until their
    // listeners are removed. All eight fields are non-null here, because the constructor already
    // called setOnClickListener on each one.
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
