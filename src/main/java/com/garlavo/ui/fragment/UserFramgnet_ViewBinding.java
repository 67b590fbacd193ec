/*
 * Wires the views of a UserFramgnet layout into the fragment's fields and sends taps on
 * twenty-eight clickable views to its myClick method, following Butter Knife's Unbinder contract.
 * The constructor looks up each id under the given source view. It stores fifteen typed views
 * straight into the fragment. For each clickable view it keeps a reference in this object and
 * installs a debouncing listener that calls back into the fragment. unbind reverses all of this:
 * it nulls the fragment's fields, detaches every listener and drops the held views, and it may run
 * only once per instance.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.DragPointView;
import com.garlavo.ui.widget.MyScrollView;
import com.garlavo.ui.widget.ShimmerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UserFramgnet_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which sets it to null
   * and uses that null to detect a repeated call.
   */
  public UserFramgnet target;

  /**
   * Each view* field holds a clickable view found in the constructor so that unbind can later
   * remove its listener. These views are not stored on the fragment itself.
   */
  public View viewRlHead;

  public View viewLlCollectionJob;

  public View viewLlMsg;

  public View viewLlCheck;

  public View viewLlPwd;

  public View viewLlJobManager;

  public View viewLlSetting;

  public View viewLlContactUs;

  public View viewLlFeedback;

  public View viewLlPhoneNum;

  public View viewLlEmail;

  public View viewLlChange;

  public View viewLlAboutUs;

  public View viewLlRec;

  /**
   * The five job_mange views share myClick with every other clickable view here, so the fragment
   * must tell them apart by the view passed in.
   */
  public View viewJobMange1;

  public View viewJobMange2;

  public View viewJobMange3;

  public View viewJobMange4;

  public View viewJobMange5;

  public View viewLlImMsg;

  public View viewLlSchool;

  public View viewLlBind;

  public View viewLlMoneyBag;

  public View viewLlOrder;

  public View viewLlUpResume;

  public View viewTvLinkWeb;

  public View viewLlJobPlan;

  public View viewTvJobPlan;

  /**
   * Must run on the main thread, because it reads views and changes their listeners. source is the
   * root under which every id below is searched.
   */
  @UiThread
  public UserFramgnet_ViewBinding(final UserFramgnet target, View source) {
    // Stored first so that unbind reaches the same fragment the constructor filled in.
    this.target = target;

    // Reused scratch variable: each clickable view is assigned here, copied into its own field and
    // given its listener before the next lookup overwrites it.
    View view;
    // Each required lookup throws an exception quoting the description string if the id is missing
    // under source or the view is not of the requested class. The constructor therefore completes
    // only when the layout contains every id listed here.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'iv_header'", CircleImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // line_top is bound as a plain View, so no class check is applied to it.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", MyScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mine_text = Utils.findRequiredViewAsType(source, R.id.mine_text, "field 'mine_text'", TextView.class);
    target.collectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'collectionNum'", TextView.class);
    target.msgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'msgNum'", TextView.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'checkNum'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'phoneNum'", TextView.class);
    target.emailNum = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailNum'", TextView.class);
    target.tvRec = Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'tvRec'", TextView.class);
    // mUnreadNumView and lightingView are checked against DragPointView and ShimmerView. A layout
    // that puts any other view class at those ids fails the cast.
    target.mUnreadNumView = Utils.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
    target.lightingView = Utils.findRequiredViewAsType(source, R.id.lightingView, "field 'lightingView'", ShimmerView.class);
    // The description names the callback instead of a field because this view is only wired for
    // clicks and is never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'myClick'");
    viewRlHead = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap reaches myClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener. The listener
        // therefore keeps the fragment reachable from the view until unbind removes it.
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection_job, "method 'myClick'");
    viewLlCollectionJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'myClick'");
    viewLlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'myClick'");
    viewLlCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'myClick'");
    viewLlPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_manager, "method 'myClick'");
    viewLlJobManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'myClick'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'myClick'");
    viewLlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'myClick'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_num, "method 'myClick'");
    viewLlPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'myClick'");
    viewLlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'myClick'");
    viewLlChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'myClick'");
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rec, "method 'myClick'");
    viewLlRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_mange1, "method 'myClick'");
    viewJobMange1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_mange2, "method 'myClick'");
    viewJobMange2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_mange3, "method 'myClick'");
    viewJobMange3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_mange4, "method 'myClick'");
    viewJobMange4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_mange5, "method 'myClick'");
    viewJobMange5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im_msg, "method 'myClick'");
    viewLlImMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "method 'myClick'");
    viewLlSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind, "method 'myClick'");
    viewLlBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_bag, "method 'myClick'");
    viewLlMoneyBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'myClick'");
    viewLlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_up_resume, "method 'myClick'");
    viewLlUpResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLinkWeb, "method 'myClick'");
    viewTvLinkWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_plan, "method 'myClick'");
    viewLlJobPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // This is the last binding. Adding a new clickable view needs a field, a block like this one
    // and a matching pair of lines in unbind. Otherwise its listener, and the fragment it
    // captures, stay attached after unbinding.
    view = Utils.findRequiredView(source, R.id.tvJobPlan, "method 'myClick'");
    viewTvJobPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  /**
   * Releases the bindings. Subclasses that override it must call this implementation, and a second
   * call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field lets the method keep working on the fragment
    // while this object already no longer refers to it.
    UserFramgnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen fields assigned in the constructor are nulled on the fragment, since the
    // clickable views were never stored there.
    target.mSwipeRefreshLayout = null;
    target.iv_header = null;
    target.ll_top = null;
    target.line_top = null;
    target.scroll_view = null;
    target.tv_name = null;
    target.mine_text = null;
    target.collectionNum = null;
    target.msgNum = null;
    target.checkNum = null;
    target.phoneNum = null;
    target.emailNum = null;
    target.tvRec = null;
    target.mUnreadNumView = null;
    target.lightingView = null;

    // Removing each listener drops its captured reference to the fragment, which would otherwise
    // live as long as the view. The field is then nulled so this object stops holding the view.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewLlCollectionJob.setOnClickListener(null);
    viewLlCollectionJob = null;
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
    viewLlCheck.setOnClickListener(null);
    viewLlCheck = null;
    viewLlPwd.setOnClickListener(null);
    viewLlPwd = null;
    viewLlJobManager.setOnClickListener(null);
    viewLlJobManager = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlContactUs.setOnClickListener(null);
    viewLlContactUs = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlPhoneNum.setOnClickListener(null);
    viewLlPhoneNum = null;
    viewLlEmail.setOnClickListener(null);
    viewLlEmail = null;
    viewLlChange.setOnClickListener(null);
    viewLlChange = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
    viewLlRec.setOnClickListener(null);
    viewLlRec = null;
    viewJobMange1.setOnClickListener(null);
    viewJobMange1 = null;
    viewJobMange2.setOnClickListener(null);
    viewJobMange2 = null;
    viewJobMange3.setOnClickListener(null);
    viewJobMange3 = null;
    viewJobMange4.setOnClickListener(null);
    viewJobMange4 = null;
    viewJobMange5.setOnClickListener(null);
    viewJobMange5 = null;
    viewLlImMsg.setOnClickListener(null);
    viewLlImMsg = null;
    viewLlSchool.setOnClickListener(null);
    viewLlSchool = null;
    viewLlBind.setOnClickListener(null);
    viewLlBind = null;
    viewLlMoneyBag.setOnClickListener(null);
    viewLlMoneyBag = null;
    viewLlOrder.setOnClickListener(null);
    viewLlOrder = null;
    viewLlUpResume.setOnClickListener(null);
    viewLlUpResume = null;
    viewTvLinkWeb.setOnClickListener(null);
    viewTvLinkWeb = null;
    viewLlJobPlan.setOnClickListener(null);
    viewLlJobPlan = null;
    // These fields are dereferenced without null checks, so unbind relies on the constructor
    // having bound every clickable view.
    viewTvJobPlan.setOnClickListener(null);
    viewTvJobPlan = null;
  }
}
