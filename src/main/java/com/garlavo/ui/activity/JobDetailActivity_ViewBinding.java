/*
 * Binds JobDetailActivity's views from a root view and routes clicks on nine views to its
 * btnTitleClick. Most lookups put a required view into a field of the activity. Each clickable
 * view is also kept in a field here, and three of them (rl_location, rl_company, tv_to_resume) are
 * held only here, with no activity field. unbind reverses the work: it nulls the activity fields,
 * detaches each listener and drops the kept views; a second call throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.CodeImageView;
import com.garlavo.ui.widget.MyListView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JobDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and cleared first in unbind.
     */
    public JobDetailActivity target;
    /**
     * These nine fields exist so unbind can remove the click listeners; each is set once in the
     * constructor.
     */
    public View takePhoneView;
    public View complaintView;
    public View collectionView;
    public View shareView;
    public View deliverView;
    public View imView;
    public View locationView;
    public View companyView;
    public View resumeView;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    @UiThread
    public JobDetailActivity_ViewBinding(JobDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobDetailActivity_ViewBinding(JobDetailActivity target, View source) {
        // Stored first so unbind can later find and clear the activity.
        this.target = target;

        // Reused for each clickable view. The view is looked up, cast into an activity field where
        // it has one, stored in its own field here and given a listener.
        View view;

        // The description names both the field and the method, so a failed lookup can report which
        // binding needs this id.
        view = Utils.findRequiredView(source, R.id.rl_take_phone, "field 'rl_take_phone' and method 'btnTitleClick'");
        // castView checks the view is a RelativeLayout before assigning it; a mismatch fails with
        // an exception.
        target.rl_take_phone = Utils.castView(view, R.id.rl_take_phone, "field 'rl_take_phone'", RelativeLayout.class);
        takePhoneView = view;
        // The debouncing listener drops rapid repeated clicks, then forwards the clicked view to
        // btnTitleClick, the single handler shared by all nine clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        // Plain lookups without a listener assign typed views straight into the activity's fields.
        target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout,
                "field 'flow'", TagFlowLayout.class);
        target.img_company = Utils.findRequiredViewAsType(source, R.id.img_company,
                "field 'img_company'", ImageView.class);

        // img_tousu, img_collection and img_share repeat the same steps as rl_take_phone, each
        // with its own kept view.
        view = Utils.findRequiredView(source, R.id.img_tousu, "field 'img_tousu' and method 'btnTitleClick'");
        target.img_tousu = Utils.castView(view, R.id.img_tousu, "field 'img_tousu'", ImageView.class);
        complaintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
        target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
        target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        //企业信息
        target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name,
                "field 'company_name'", TextView.class);
        // None of the company and job views bound below gets a listener here.
        target.tv_hr_name = Utils.findRequiredViewAsType(source, R.id.tv_hr_name,
                "field 'tv_hr_name'", TextView.class);
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num,
                "field 'tv_phone_num'", TextView.class);
        target.company_dec = Utils.findRequiredViewAsType(source, R.id.company_dec,
                "field 'company_dec'", TextView.class);

        //岗位基本信息
        target.jobName = Utils.findRequiredViewAsType(source, R.id.job_name,
                "field 'jobName'", TextView.class);
        target.jobTime = Utils.findRequiredViewAsType(source, R.id.job_time,
                "field 'jobTime'", TextView.class);
        target.job_drc = Utils.findRequiredViewAsType(source, R.id.job_drc, "field 'job_drc'",
                TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'",
                TextView.class);
        target.job_address = Utils.findRequiredViewAsType(source, R.id.job_address,
                "field 'job_address'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location,
                "field 'tv_location'", TextView.class);

        //招聘标签
        target.tv_job_tag = Utils.findRequiredViewAsType(source, R.id.tv_job_tag, "field 'tv_job_tag'",
                TextView.class);

        target.job_dec_detail = Utils.findRequiredViewAsType(source, R.id.job_dec_detail,
                "field 'job_dec_detail'", TextView.class);
        target.job_salary = Utils.findRequiredViewAsType(source, R.id.job_salary,
                "field 'job_salary'", TextView.class);

        // Same pattern as the title icons: a Button field plus the shared click handler.
        view = Utils.findRequiredView(source, R.id.btn_deliver, "field 'btn_deliver' and method 'btnTitleClick'");
        target.btn_deliver = Utils.castView(view, R.id.btn_deliver, "field 'btn_deliver'", Button.class);
        deliverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);

        //进度条
        target.view_score = Utils.findRequiredView(source, R.id.view_score,
                "field 'view_score'");
        target.tv_my_num = Utils.findRequiredViewAsType(source, R.id.tv_my_num, "field 'tv_my_num'",
                TextView.class);
        target.tv_pj_num = Utils.findRequiredViewAsType(source, R.id.tv_pj_num, "field 'tv_pj_num'",
                TextView.class);
        target.tv_low_num = Utils.findRequiredViewAsType(source, R.id.tv_low_num, "field 'tv_low_num'",
                TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score,
                "field 'tv_score'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level,
                "field 'tv_level'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total,
                "field 'tv_total'", TextView.class);
        // The three progress bars are bound by type, so a layout using another widget for these
        // ids fails at bind time.
        target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1,
                "field 'progress1'", ProgressBar.class);
        target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2,
                "field 'progress2'", ProgressBar.class);
        target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3,
                "field 'progress3'", ProgressBar.class);

        // btn_im follows the same find, cast, store and listen sequence as btn_deliver.
        view = Utils.findRequiredView(source, R.id.btn_im, "field 'btn_im' and method 'btnTitleClick'");
        target.btn_im = Utils.castView(view, R.id.btn_im, "field 'btn_im'", Button.class);
        imView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view,
                "field 'listView'", MyListView.class);

        // view_list is bound as a plain View, so no type check is made.
        target.view_list = Utils.findRequiredView(source, R.id.view_list,
                "field 'view_list'");
        target.ll_rec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'll_rec'",
                LinearLayout.class);

        // Bound with the CodeImageView type, so the layout must use that class for this id.
        target.codeImg = Utils.findRequiredViewAsType(source, R.id.codeImg,
                "field 'codeImg'", CodeImageView.class);

        // This view only gets a listener: the description names just the method, and no activity
        // field receives it, so locationView is the only reference kept.
        view = Utils.findRequiredView(source, R.id.rl_location, "method 'btnTitleClick'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        // Same listener-only binding as rl_location.
        view = Utils.findRequiredView(source, R.id.rl_company, "method 'btnTitleClick'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        // Last of the nine listeners; tv_to_resume also has no activity field.
        view = Utils.findRequiredView(source, R.id.tv_to_resume, "method 'btnTitleClick'");
        resumeView = view;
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
        // Reads target into a local so the field can be cleared before the activity fields are
        // nulled.
        JobDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each activity field assigned in the constructor is nulled here, in the same order as it
        // was bound.
        target.rl_take_phone = null;
        target.flow = null;
        target.img_company = null;
        target.img_tousu = null;
        target.img_collection = null;
        target.img_share = null;
        target.company_name = null;
        target.tv_hr_name = null;
        target.tv_phone_num = null;
        target.company_dec = null;
        target.jobName = null;
        target.jobTime = null;
        target.job_drc = null;
        target.tv_ok = null;
        target.job_address = null;
        target.tv_location = null;
        target.tv_job_tag = null;
        target.job_dec_detail = null;
        target.job_salary = null;
        target.btn_deliver = null;
        target.ll_btm = null;
        target.view_score = null;
        target.tv_my_num = null;
        target.tv_pj_num = null;
        target.tv_low_num = null;
        target.tv_score = null;
        target.tv_level = null;
        target.tv_total = null;
        target.progress1 = null;
        target.progress2 = null;
        target.progress3 = null;
        target.btn_im = null;
        target.listView = null;
        target.view_list = null;
        target.ll_rec = null;
        target.codeImg = null;

        // Each anonymous listener holds the activity through the captured target, so removing the
        // listeners releases that reference from the views; each kept view is then dropped.
        takePhoneView.setOnClickListener(null);
        takePhoneView = null;
        complaintView.setOnClickListener(null);
        complaintView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        deliverView.setOnClickListener(null);
        deliverView = null;
        imView.setOnClickListener(null);
        imView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        companyView.setOnClickListener(null);
        companyView = null;
        resumeView.setOnClickListener(null);
        resumeView = null;
    }
}
