package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HrJobEditActivity_ViewBinding implements Unbinder {
  public HrJobEditActivity target;
  public View viewBtnRelease;
  public View viewRlJobCate;
  public View viewRlSalary;
  public View viewRlAddress;
  public View viewRlXingzhi;
  public View viewRlHukou;
  public View viewRlXueli;
  public View viewRlJobYear;
  public View viewRlSex;
  public View viewRlJobDesc;
  public View viewRlWalfare;
  public View viewRlZhuanye;
  public View viewRlMinage;
  public View viewRlMaxage;

  @UiThread
  public HrJobEditActivity_ViewBinding(HrJobEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrJobEditActivity_ViewBinding(final HrJobEditActivity target, View source) {
    this.target = target;

    View view;
    target.jobType = Utils.findRequiredViewAsType(source, R.id.tv_job_cate, "field 'jobType'", TextView.class);
    target.jobCate = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'jobCate'", TextView.class);
    target.jobSalary = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'jobSalary'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.ed_job_name, "field 'jobName'", EditText.class);
    target.needPeoNum = Utils.findRequiredViewAsType(source, R.id.ed_peoper_num, "field 'needPeoNum'", EditText.class);
    target.jobFuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'jobFuli'", TextView.class);
    target.tv_hukou = Utils.findRequiredViewAsType(source, R.id.tv_hukou, "field 'tv_hukou'", TextView.class);
    target.workExp = Utils.findRequiredViewAsType(source, R.id.tv_work_exp, "field 'workExp'", TextView.class);
    target.teachExp = Utils.findRequiredViewAsType(source, R.id.tv_teach_exp, "field 'teachExp'", TextView.class);
    target.jobDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'jobDesc'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'editJobAction'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvAddress'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.ed_job_contact_name, "field 'contactName'", EditText.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.ed_job_ontact_email, "field 'contactEmail'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.ed_job_ontact_phone, "field 'contactPhone'", EditText.class);
    target.tv_maxage = Utils.findRequiredViewAsType(source, R.id.tv_maxage, "field 'tv_maxage'", TextView.class);
    target.tv_minage = Utils.findRequiredViewAsType(source, R.id.tv_minage, "field 'tv_minage'", TextView.class);
    target.tv_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_job_cate, "method 'editJobAction'");
    viewRlJobCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salary, "method 'editJobAction'");
    viewRlSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'editJobAction'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xingzhi, "method 'editJobAction'");
    viewRlXingzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hukou, "method 'editJobAction'");
    viewRlHukou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xueli, "method 'editJobAction'");
    viewRlXueli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_year, "method 'editJobAction'");
    viewRlJobYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'editJobAction'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_desc, "method 'editJobAction'");
    viewRlJobDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_walfare, "method 'editJobAction'");
    viewRlWalfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuanye, "method 'editJobAction'");
    viewRlZhuanye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_minage, "method 'editJobAction'");
    viewRlMinage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_maxage, "method 'editJobAction'");
    viewRlMaxage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJobAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrJobEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobType = null;
    target.jobCate = null;
    target.jobSalary = null;
    target.jobName = null;
    target.needPeoNum = null;
    target.jobFuli = null;
    target.tv_hukou = null;
    target.workExp = null;
    target.teachExp = null;
    target.jobDesc = null;
    target.tv_title = null;
    target.sv = null;
    target.btnRelease = null;
    target.tvAddress = null;
    target.tv_sex = null;
    target.contactName = null;
    target.contactEmail = null;
    target.contactPhone = null;
    target.tv_maxage = null;
    target.tv_minage = null;
    target.tv_zhuanye = null;
    target.ll_error = null;
    target.rl_error = null;

    viewBtnRelease.setOnClickListener(null);
    viewBtnRelease = null;
    viewRlJobCate.setOnClickListener(null);
    viewRlJobCate = null;
    viewRlSalary.setOnClickListener(null);
    viewRlSalary = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlXingzhi.setOnClickListener(null);
    viewRlXingzhi = null;
    viewRlHukou.setOnClickListener(null);
    viewRlHukou = null;
    viewRlXueli.setOnClickListener(null);
    viewRlXueli = null;
    viewRlJobYear.setOnClickListener(null);
    viewRlJobYear = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlJobDesc.setOnClickListener(null);
    viewRlJobDesc = null;
    viewRlWalfare.setOnClickListener(null);
    viewRlWalfare = null;
    viewRlZhuanye.setOnClickListener(null);
    viewRlZhuanye = null;
    viewRlMinage.setOnClickListener(null);
    viewRlMinage = null;
    viewRlMaxage.setOnClickListener(null);
    viewRlMaxage = null;
  }
}
