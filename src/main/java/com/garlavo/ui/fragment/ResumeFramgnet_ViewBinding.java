/*
 * Wires ResumeFramgnet to its view tree. The constructor resolves each required view by id into
 * the fragment's fields and attaches a debounced click listener forwarding to resumeOnlick on
 * twenty views. Some of those twenty are also stored as fragment fields, while others serve only
 * as click targets. Each clickable view is also kept in a view-prefixed field of this binding, so
 * unbind can detach its listener after the fragment's fields are nulled. unbind can succeed only
 * once and clears target first, then the fragment's fields, then every listener.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ResumeFramgnet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to detect a repeated call.
   */
  public ResumeFramgnet target;

  /**
   * Like the fields that follow, this keeps a clickable view apart from the fragment, because
   * unbind nulls the fragment's fields before it removes the listeners.
   */
  public View viewLlShuaxin;

  public View viewImgResumeStatus;

  public View viewIvHeader;

  public View viewImgAddJobIntent;

  public View viewImgAddComment;

  public View viewTvAddTeachExperience;

  public View viewTvAddTeachExp;

  public View viewTvAddWorkExperience;

  public View viewTvAddWorkExp;

  public View viewTvAddComment;

  /**
   * This view and the eight below it have no fragment field, so this reference is the only one
   * unbind can use to detach their listeners.
   */
  public View viewLlName;

  public View viewTvAddJobIntent;

  public View viewLlYulan;

  public View viewLlOut;

  public View viewRlSetting;

  public View viewRlShare;

  public View viewLlBaseInfo;

  public View viewTvOpenResume;

  public View viewLlUpResume;

  public View viewImgDelUp;

  /**
   * Any required id missing from source, or a view of the wrong type, makes the lookup fail with
   * the quoted field or method description, and construction stops at that point.
   */
  @UiThread
  public ResumeFramgnet_ViewBinding(final ResumeFramgnet target, View source) {
    this.target = target;

    View view;
    // Fields that take no clicks are assigned directly through findRequiredViewAsType, which
    // checks the view's type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.tv_genxin = Utils.findRequiredViewAsType(source, R.id.tv_genxin, "field 'tv_genxin'", TextView.class);
    // Assigned without a type argument, so the field receives the view as a plain View.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // Clickable views that are also fields follow a fixed pattern: find the view once, cast it
    // into the field, save it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_shuaxin, "field 'll_shuaxin' and method 'resumeOnlick'");
    target.ll_shuaxin = Utils.castView(view, R.id.ll_shuaxin, "field 'll_shuaxin'", LinearLayout.class);
    viewLlShuaxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // The field name differs from the id it is looked up by; the quoted description names the
    // field.
    target.mine_text = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mine_text'", TextView.class);
    target.resumeStatus = Utils.findRequiredViewAsType(source, R.id.tv_resume_status, "field 'resumeStatus'", TextView.class);
    target.resumeTitle = Utils.findRequiredViewAsType(source, R.id.resume_title, "field 'resumeTitle'", TextView.class);
    // Checked as an ImageView before it is stored, and its clicks reach resumeOnlick with the view
    // itself, so that method can tell the source apart by id.
    view = Utils.findRequiredView(source, R.id.img_resume_status, "field 'imgResumeStatus' and method 'resumeOnlick'");
    target.imgResumeStatus = Utils.castView(view, R.id.img_resume_status, "field 'imgResumeStatus'", ImageView.class);
    viewImgResumeStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Cast to the project's CircleImageView, so the layout must use that widget under this id.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'resumeOnlick'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Another field whose name differs from its id; the ProgressBar type is checked on assignment.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_status, "field 'progressBar'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.user_show = Utils.findRequiredViewAsType(source, R.id.user_show, "field 'user_show'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    // These four RelativeLayouts and the LinearLayout after them are bound without click handling.
    target.rl_no_job_intent = Utils.findRequiredViewAsType(source, R.id.rl_no_job_intent, "field 'rl_no_job_intent'", RelativeLayout.class);
    target.rl_no_work_epx = Utils.findRequiredViewAsType(source, R.id.rl_no_work_epx, "field 'rl_no_work_epx'", RelativeLayout.class);
    target.rl_no_teach_epx = Utils.findRequiredViewAsType(source, R.id.rl_no_teach_epx, "field 'rl_no_teach_epx'", RelativeLayout.class);
    target.rl_no_comemnt = Utils.findRequiredViewAsType(source, R.id.rl_no_comemnt, "field 'rl_no_comemnt'", RelativeLayout.class);
    target.ll_job_intent = Utils.findRequiredViewAsType(source, R.id.ll_job_intent, "field 'll_job_intent'", LinearLayout.class);
    // This add image and the tv_add_job_intent view bound later both forward to the same handler.
    view = Utils.findRequiredView(source, R.id.img_add_job_intent, "field 'img_add_job_intent' and method 'resumeOnlick'");
    target.img_add_job_intent = Utils.castView(view, R.id.img_add_job_intent, "field 'img_add_job_intent'", ImageView.class);
    viewImgAddJobIntent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_location = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tv_job_location'", TextView.class);
    target.tv_job_nature = Utils.findRequiredViewAsType(source, R.id.tv_job_nature, "field 'tv_job_nature'", TextView.class);
    target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
    // The comment add image; tv_add_comment, bound later, also routes to resumeOnlick.
    view = Utils.findRequiredView(source, R.id.img_add_comment, "field 'img_add_comment' and method 'resumeOnlick'");
    target.img_add_comment = Utils.castView(view, R.id.img_add_comment, "field 'img_add_comment'", ImageView.class);
    viewImgAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    target.tv_coment = Utils.findRequiredViewAsType(source, R.id.tv_coment, "field 'tv_coment'", TextView.class);
    // Both lists are bound as the project's MyListView type.
    target.workListView = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'workListView'", MyListView.class);
    target.teachListView = Utils.findRequiredViewAsType(source, R.id.teach_list, "field 'teachListView'", MyListView.class);
    // The addTeach field is found under tv_add_teach_experience, while tv_add_teach_exp is bound
    // separately just below; both send clicks to resumeOnlick.
    view = Utils.findRequiredView(source, R.id.tv_add_teach_experience, "field 'addTeach' and method 'resumeOnlick'");
    target.addTeach = Utils.castView(view, R.id.tv_add_teach_experience, "field 'addTeach'", TextView.class);
    viewTvAddTeachExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_teach_exp, "field 'tv_add_teach_exp' and method 'resumeOnlick'");
    target.tv_add_teach_exp = Utils.castView(view, R.id.tv_add_teach_exp, "field 'tv_add_teach_exp'", TextView.class);
    viewTvAddTeachExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Same arrangement as the teach views: addWork comes from tv_add_work_experience, and
    // tv_add_work_exp is a second clickable view.
    view = Utils.findRequiredView(source, R.id.tv_add_work_experience, "field 'addWork' and method 'resumeOnlick'");
    target.addWork = Utils.castView(view, R.id.tv_add_work_experience, "field 'addWork'", TextView.class);
    viewTvAddWorkExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work_exp, "field 'tv_add_work_exp' and method 'resumeOnlick'");
    target.tv_add_work_exp = Utils.castView(view, R.id.tv_add_work_exp, "field 'tv_add_work_exp'", TextView.class);
    viewTvAddWorkExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Plain lookups with no listener; view_bg is stored untyped.
    target.rl_hide_resume = Utils.findRequiredViewAsType(source, R.id.rl_hide_resume, "field 'rl_hide_resume'", RelativeLayout.class);
    target.rlUp = Utils.findRequiredViewAsType(source, R.id.rlUp, "field 'rlUp'", RelativeLayout.class);
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    // The last view that is both a fragment field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "field 'tv_add_comment' and method 'resumeOnlick'");
    target.tv_add_comment = Utils.castView(view, R.id.tv_add_comment, "field 'tv_add_comment'", TextView.class);
    viewTvAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // From here on, views are looked up only to attach listeners; the descriptions name just the
    // method, and none is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'resumeOnlick'");
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only, and routed to the same handler as img_add_job_intent.
    view = Utils.findRequiredView(source, R.id.tv_add_job_intent, "method 'resumeOnlick'");
    viewTvAddJobIntent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view; resumeOnlick receives it and distinguishes it by id.
    view = Utils.findRequiredView(source, R.id.ll_yulan, "method 'resumeOnlick'");
    viewLlYulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view with the same forwarding as the rest.
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'resumeOnlick'");
    viewLlOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view, saved so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'resumeOnlick'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view, handled the same way.
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'resumeOnlick'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view, handled the same way.
    view = Utils.findRequiredView(source, R.id.ll_base_info, "method 'resumeOnlick'");
    viewLlBaseInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view, handled the same way.
    view = Utils.findRequiredView(source, R.id.tv_open_resume, "method 'resumeOnlick'");
    viewTvOpenResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // Click-only view, handled the same way.
    view = Utils.findRequiredView(source, R.id.llUpResume, "method 'resumeOnlick'");
    viewLlUpResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
    // The last of the twenty clickable views; every listener attached here forwards to
    // resumeOnlick.
    view = Utils.findRequiredView(source, R.id.imgDelUp, "method 'resumeOnlick'");
    viewImgDelUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumeOnlick(v);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: the target reference, then the fragment's view fields,
   * then the click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeFramgnet target = this.target;
    // A second call throws, which leaves the first unbind's cleanup as the only one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure later in unbind still counts as unbound.
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment no longer refers to the view
    // tree.
    target.mSwipeRefreshLayout = null;
    target.scroll_view = null;
    target.tv_genxin = null;
    target.line_top = null;
    target.ll_top = null;
    target.ll_shuaxin = null;
    target.mine_text = null;
    target.resumeStatus = null;
    target.resumeTitle = null;
    target.imgResumeStatus = null;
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
    target.img_add_comment = null;
    target.tv_coment = null;
    target.workListView = null;
    target.teachListView = null;
    target.addTeach = null;
    target.tv_add_teach_exp = null;
    target.addWork = null;
    target.tv_add_work_exp = null;
    target.rl_hide_resume = null;
    target.rlUp = null;
    target.view_bg = null;
    target.tv_add_comment = null;

    // Each saved view loses its listener before its reference is dropped, so the views no longer
    // reach the fragment through resumeOnlick.
    viewLlShuaxin.setOnClickListener(null);
    viewLlShuaxin = null;
    viewImgResumeStatus.setOnClickListener(null);
    viewImgResumeStatus = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewImgAddJobIntent.setOnClickListener(null);
    viewImgAddJobIntent = null;
    viewImgAddComment.setOnClickListener(null);
    viewImgAddComment = null;
    viewTvAddTeachExperience.setOnClickListener(null);
    viewTvAddTeachExperience = null;
    viewTvAddTeachExp.setOnClickListener(null);
    viewTvAddTeachExp = null;
    viewTvAddWorkExperience.setOnClickListener(null);
    viewTvAddWorkExperience = null;
    viewTvAddWorkExp.setOnClickListener(null);
    viewTvAddWorkExp = null;
    viewTvAddComment.setOnClickListener(null);
    viewTvAddComment = null;
    // Views that had no fragment field are detached here the same way, through their saved
    // references.
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewTvAddJobIntent.setOnClickListener(null);
    viewTvAddJobIntent = null;
    viewLlYulan.setOnClickListener(null);
    viewLlYulan = null;
    viewLlOut.setOnClickListener(null);
    viewLlOut = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewLlBaseInfo.setOnClickListener(null);
    viewLlBaseInfo = null;
    viewTvOpenResume.setOnClickListener(null);
    viewTvOpenResume = null;
    viewLlUpResume.setOnClickListener(null);
    viewLlUpResume = null;
    // Final step; after it, this binding holds no views and no target.
    viewImgDelUp.setOnClickListener(null);
    viewImgDelUp = null;
  }
}
