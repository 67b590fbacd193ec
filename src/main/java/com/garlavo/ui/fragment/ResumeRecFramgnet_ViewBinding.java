/*
 * Connects a resume fragment's views to its fields and sends clicks on sixteen of them to its
 * single handler, resumeOnlick. The constructor looks up every view in the given root by resource
 * id, casts it and stores it in the fragment. For each clickable view it also keeps the view in
 * one of this binding's own fields, so that unbind can detach the listener later. unbind clears
 * the fragment's view fields and those listeners, and it may succeed only once per binding.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.MyScrollView;

/**
 * Holds the fragment from construction until unbind, plus every view that received a click
 * listener; the fragment's own fields cannot serve for that, because unbind nulls them and some
 * clickable views have no fragment field at all.
 */
public class ResumeRecFramgnet_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind sets it to null and treats a null value as
   * proof that the bindings were already cleared.
   */
  public ResumeRecFramgnet target;

  /**
   * This field and the fifteen View fields after it each hold one view that got a listener in the
   * constructor, and unbind dereferences all sixteen without a null check.
   */
  public View shuaxinView;

  public View headerView;

  public View addJobIntentImageView;

  public View addCommentImageView;

  public View addTeachView;

  public View addTeachExpView;

  public View addWorkView;

  public View addWorkExpView;

  public View addCommentView;

  public View llNameView;

  public View addJobIntentTextView;

  public View yulanView;

  public View outView;

  public View settingView;

  public View shareView;

  public View baseInfoView;

  /**
   * Has to run on the UI thread, after the layout containing all these ids has been inflated into
   * source. The first id that is missing or has the wrong type stops the binding with an
   * exception, so a partial binding never reaches unbind.
   */
  @UiThread
  public ResumeRecFramgnet_ViewBinding(final ResumeRecFramgnet target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up once into it, then cast for the
    // fragment field, saved in a binding field and given its listener.
    View view;
    // Finds and casts in one step; the quoted description is only the text the library uses in its
    // error when the view is absent or of another type.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", MyScrollView.class);
    target.tv_genxin = Utils.findRequiredViewAsType(source, R.id.tv_genxin, "field 'tv_genxin'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.line_top0 = Utils.findRequiredView(source, R.id.line_top0, "field 'line_top0'");
    // Lookup and cast are separate steps here because the same untyped view is also kept for the
    // listener; the description names both the field and the method so that an error explains
    // either use.
    view = Utils.findRequiredView(source, R.id.ll_shuaxin, "field 'll_shuaxin' and method 'resumeOnlick'");
    target.ll_shuaxin = Utils.castView(view, R.id.ll_shuaxin, "field 'll_shuaxin'", LinearLayout.class);
    shuaxinView = view;
    // The library's debouncing listener drops further clicks until the next frame, so a fast
    // double tap reaches resumeOnlick once; the handler has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'resumeOnlick'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_status, "field 'progressBar'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.user_show = Utils.findRequiredViewAsType(source, R.id.user_show, "field 'user_show'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.rl_no_job_intent = Utils.findRequiredViewAsType(source, R.id.rl_no_job_intent, "field 'rl_no_job_intent'", RelativeLayout.class);
    target.rl_no_work_epx = Utils.findRequiredViewAsType(source, R.id.rl_no_work_epx, "field 'rl_no_work_epx'", RelativeLayout.class);
    target.rl_no_teach_epx = Utils.findRequiredViewAsType(source, R.id.rl_no_teach_epx, "field 'rl_no_teach_epx'", RelativeLayout.class);
    target.rl_no_comemnt = Utils.findRequiredViewAsType(source, R.id.rl_no_comemnt, "field 'rl_no_comemnt'", RelativeLayout.class);
    target.ll_job_intent = Utils.findRequiredViewAsType(source, R.id.ll_job_intent, "field 'll_job_intent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_job_intent, "field 'img_add_job_intent' and method 'resumeOnlick'");
    target.img_add_job_intent = Utils.castView(view, R.id.img_add_job_intent, "field 'img_add_job_intent'", ImageView.class);
    addJobIntentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_location = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tv_job_location'", TextView.class);
    target.tv_job_nature = Utils.findRequiredViewAsType(source, R.id.tv_job_nature, "field 'tv_job_nature'", TextView.class);
    target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
    target.tv_job_time = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'tv_job_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_comment, "field 'img_add_comment' and method 'resumeOnlick'");
    target.img_add_comment = Utils.castView(view, R.id.img_add_comment, "field 'img_add_comment'", ImageView.class);
    addCommentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    target.tv_coment = Utils.findRequiredViewAsType(source, R.id.tv_coment, "field 'tv_coment'", TextView.class);
    target.workListView = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'workListView'", MyListView.class);
    target.teachListView = Utils.findRequiredViewAsType(source, R.id.teach_list, "field 'teachListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_teach_experience, "field 'addTeach' and method 'resumeOnlick'");
    target.addTeach = Utils.castView(view, R.id.tv_add_teach_experience, "field 'addTeach'", TextView.class);
    addTeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_teach_exp, "field 'tv_add_teach_exp' and method 'resumeOnlick'");
    target.tv_add_teach_exp = Utils.castView(view, R.id.tv_add_teach_exp, "field 'tv_add_teach_exp'", TextView.class);
    addTeachExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work_experience, "field 'addWork' and method 'resumeOnlick'");
    target.addWork = Utils.castView(view, R.id.tv_add_work_experience, "field 'addWork'", TextView.class);
    addWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work_exp, "field 'tv_add_work_exp' and method 'resumeOnlick'");
    target.tv_add_work_exp = Utils.castView(view, R.id.tv_add_work_exp, "field 'tv_add_work_exp'", TextView.class);
    addWorkExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_job_title = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tv_job_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "field 'tv_add_comment' and method 'resumeOnlick'");
    target.tv_add_comment = Utils.castView(view, R.id.tv_add_comment, "field 'tv_add_comment'", TextView.class);
    addCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    // ll_name, and the other views bound this way further down, get a click listener only and no
    // fragment field, so this binding holds the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'resumeOnlick'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_job_intent, "method 'resumeOnlick'");
    addJobIntentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yulan, "method 'resumeOnlick'");
    yulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'resumeOnlick'");
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'resumeOnlick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'resumeOnlick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_base_info, "method 'resumeOnlick'");
    baseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeOnlick(p0);
      }
    });
  }

  /**
   * Must be called once, for example when the fragment's view is torn down; subclasses that
   * override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeRecFramgnet target = this.target;
    // A second call fails loudly instead of silently running the null assignments and listener
    // removals again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are reset, so the state already counts as unbound even
    // if a later step throws.
    this.target = null;

    // Drops the fragment's references to the views so the old view tree is not kept alive; these
    // fields are null from here on until a new binding is created.
    target.scroll_view = null;
    target.tv_genxin = null;
    target.ll_top = null;
    target.line_top0 = null;
    target.ll_shuaxin = null;
    target.iv_header = null;
    target.tv_name = null;
    target.progressBar = null;
    target.tv_progress = null;
    target.user_show = null;
    target.tv_phone = null;
    target.tv_qq = null;
    target.tv_email = null;
    target.rl_no_job_intent = null;
    target.rl_no_work_epx = null;
    target.rl_no_teach_epx = null;
    target.rl_no_comemnt = null;
    target.ll_job_intent = null;
    target.img_add_job_intent = null;
    target.tv_job_name = null;
    target.tv_job_salary = null;
    target.tv_job_location = null;
    target.tv_job_nature = null;
    target.tv_job_status = null;
    target.tv_job_time = null;
    target.img_add_comment = null;
    target.tv_coment = null;
    target.workListView = null;
    target.teachListView = null;
    target.addTeach = null;
    target.tv_add_teach_exp = null;
    target.addWork = null;
    target.tv_add_work_exp = null;
    target.tv_remark = null;
    target.tv_job_title = null;
    target.tv_add_comment = null;

    // Each anonymous listener captures the fragment, so it is removed from its view before the
    // binding's reference to that view is dropped.
    shuaxinView.setOnClickListener(null);
    shuaxinView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    addJobIntentImageView.setOnClickListener(null);
    addJobIntentImageView = null;
    addCommentImageView.setOnClickListener(null);
    addCommentImageView = null;
    addTeachView.setOnClickListener(null);
    addTeachView = null;
    addTeachExpView.setOnClickListener(null);
    addTeachExpView = null;
    addWorkView.setOnClickListener(null);
    addWorkView = null;
    addWorkExpView.setOnClickListener(null);
    addWorkExpView = null;
    addCommentView.setOnClickListener(null);
    addCommentView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    addJobIntentTextView.setOnClickListener(null);
    addJobIntentTextView = null;
    yulanView.setOnClickListener(null);
    yulanView = null;
    outView.setOnClickListener(null);
    outView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    baseInfoView.setOnClickListener(null);
    baseInfoView = null;
  }
}
