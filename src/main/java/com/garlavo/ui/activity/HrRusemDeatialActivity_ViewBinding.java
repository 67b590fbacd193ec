/*
 * Looks up the views of the resume detail activity's layout by id and stores each one in a field
 * of that activity. It also sends clicks on eight of those views to the activity's single
 * rusemeAction method. The constructor does all of this at once, and unbind undoes it. unbind
 * clears the activity's view fields, then detaches the eight listeners through the references this
 * class keeps for them. Each binding object can be unbound only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.MyScrollView;
import com.garlavo.ui.widget.SwitchButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HrRusemDeatialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind; null afterwards marks the bindings as cleared,
   * which is how a second unbind is detected.
   */
  public HrRusemDeatialActivity target;

  /**
   * This field and the seven below keep each clickable view, so unbind can remove its listener
   * even after the activity's own field for it has been nulled.
   */
  public View seeFaceView;

  public View phoneContactView;

  public View okView;

  public View collectionView;

  public View msView;

  public View lqView;

  public View shareView;

  public View chatView;

  @UiThread
  public HrRusemDeatialActivity_ViewBinding(HrRusemDeatialActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window; the layout must already be set, because the lookups run immediately.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrRusemDeatialActivity_ViewBinding(final HrRusemDeatialActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing or the view is not of the
    // requested class. The quoted description names the field in that error message.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", MyScrollView.class);
    target.workList = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'workList'", MyListView.class);
    target.teachList = Utils.findRequiredViewAsType(source, R.id.teach_list, "field 'teachList'", MyListView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    // top_line and view_rpo are stored as plain View, with no cast, so any view class with that id
    // will bind.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    // A single local is reused for every clickable view: it is found once, cast into the
    // activity's field, saved for unbind, and then given its listener.
    View view;
    // The description names both the field and the click method, so a missing id reports both of
    // the bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_see_face, "field 'll_see_face' and method 'rusemeAction'");
    target.ll_see_face = Utils.castView(view, R.id.ll_see_face, "field 'll_see_face'", LinearLayout.class);
    seeFaceView = view;
    // The debouncing listener ignores further debounced clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches rusemeAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with the clicked view, so rusemeAction has
        // to tell the sources apart, for example by id.
        target.rusemeAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_contact, "field 'll_phone_contact' and method 'rusemeAction'");
    target.ll_phone_contact = Utils.castView(view, R.id.ll_phone_contact, "field 'll_phone_contact'", LinearLayout.class);
    phoneContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_scale = Utils.findRequiredViewAsType(source, R.id.tv_job_scale, "field 'tv_job_scale'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_old = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tv_old'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_intent_job = Utils.findRequiredViewAsType(source, R.id.tv_intent_job, "field 'tv_intent_job'", TextView.class);
    target.tv_intent_scale = Utils.findRequiredViewAsType(source, R.id.tv_intent_scale, "field 'tv_intent_scale'", TextView.class);
    target.tv_intent_address = Utils.findRequiredViewAsType(source, R.id.tv_intent_address, "field 'tv_intent_address'", TextView.class);
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
    target.tv_comment_sel = Utils.findRequiredViewAsType(source, R.id.tv_comment_sel, "field 'tv_comment_sel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'rusemeAction'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'rusemeAction'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
    target.view_rpo = Utils.findRequiredView(source, R.id.view_rpo, "field 'view_rpo'");
    view = Utils.findRequiredView(source, R.id.tv_ms, "field 'tv_ms' and method 'rusemeAction'");
    target.tv_ms = Utils.castView(view, R.id.tv_ms, "field 'tv_ms'", TextView.class);
    msView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lq, "field 'tv_lq' and method 'rusemeAction'");
    target.tv_lq = Utils.castView(view, R.id.tv_lq, "field 'tv_lq'", TextView.class);
    lqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
    target.tvRpoComment = Utils.findRequiredViewAsType(source, R.id.tv_rpo_comment, "field 'tvRpoComment'", TextView.class);
    target.ll_ly = Utils.findRequiredViewAsType(source, R.id.ll_ly, "field 'll_ly'", LinearLayout.class);
    target.llRce = Utils.findRequiredViewAsType(source, R.id.ll_rce, "field 'llRce'", LinearLayout.class);
    target.tvRecNum = Utils.findRequiredViewAsType(source, R.id.tv_rec_num, "field 'tvRecNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'rusemeAction'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
    target.sbIsNext = Utils.findRequiredViewAsType(source, R.id.sb_is_next, "field 'sbIsNext'", SwitchButton.class);
    // ll_chat gets only a click binding and no activity field, so chatView is the only reference
    // kept for it.
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'rusemeAction'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rusemeAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrRusemDeatialActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling every view field releases the activity's references to the layout's views.
    target.scroll_view = null;
    target.workList = null;
    target.teachList = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.ll_phone = null;
    target.ll_email = null;
    target.top_line = null;
    target.ll_see_face = null;
    target.ll_phone_contact = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_company_name = null;
    target.tv_desc = null;
    target.tv_job_name = null;
    target.tv_job_scale = null;
    target.tv_sex = null;
    target.tv_old = null;
    target.tv_school = null;
    target.tv_address = null;
    target.tv_intent_job = null;
    target.tv_intent_scale = null;
    target.tv_intent_address = null;
    target.tv_job_type = null;
    target.tv_job_status = null;
    target.tv_comment_sel = null;
    target.tv_ok = null;
    target.img_collection = null;
    target.view_rpo = null;
    target.tv_ms = null;
    target.tv_lq = null;
    target.tvRpoComment = null;
    target.ll_ly = null;
    target.llRce = null;
    target.tvRecNum = null;
    target.img_share = null;
    target.sbIsNext = null;

    // The listeners are detached through this class's saved references rather than through the
    // activity's fields, which were nulled above. The chat view has no activity field at all.
    seeFaceView.setOnClickListener(null);
    seeFaceView = null;
    phoneContactView.setOnClickListener(null);
    phoneContactView = null;
    okView.setOnClickListener(null);
    okView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    msView.setOnClickListener(null);
    msView = null;
    lqView.setOnClickListener(null);
    lqView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
