/*
 * Looks up each child view of an inflated candidate row by resource id and stores it, cast to the
 * expected widget type, in the matching field of a JobCandidateAdapter.ViewHolder, and unbind
 * later sets all of those fields to null. The constructor fills every field at once, and
 * Utils.findRequiredViewAsType fails when an id is missing from the source view or holds a view of
 * another type, using the quoted field text to name the field in the error. unbind works once per
 * binding: a second call finds target already null and throws IllegalStateException.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class JobCandidateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  public JobCandidateAdapter.ViewHolder target;

  @UiThread
  public JobCandidateAdapter$ViewHolder_ViewBinding(JobCandidateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Layout ids and field names do not always match: R.id.img fills iv_header, and R.id.check_job
    // fills img_sel below. Renaming an id means changing it here and in the holder's @BindView
    // annotation.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.img, "field 'iv_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rl_sel = Utils.findRequiredViewAsType(source, R.id.rl_sel, "field 'rl_sel'", RelativeLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.check_job, "field 'img_sel'", ImageView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.ll_rce = Utils.findRequiredViewAsType(source, R.id.ll_rce, "field 'll_rce'", LinearLayout.class);
    target.tv_rec_num = Utils.findRequiredViewAsType(source, R.id.tv_rec_num, "field 'tv_rec_num'", TextView.class);
    target.img_rpo = Utils.findRequiredViewAsType(source, R.id.img_rpo, "field 'img_rpo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCandidateAdapter.ViewHolder target = this.target;
    // Runs before any field is touched, so a second unbind changes nothing on the holder and fails
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder first, then clears the holder's references to the row's
    // views.
    this.target = null;

    target.iv_header = null;
    target.tv_name = null;
    target.tv_job = null;
    target.companyName = null;
    target.tv_status = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_detail = null;
    target.rl_sel = null;
    target.ll_check = null;
    target.img_sel = null;
    target.img_del = null;
    target.ll_rce = null;
    target.tv_rec_num = null;
    target.img_rpo = null;
  }
}
