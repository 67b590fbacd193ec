/*
 * Fills fields of an ExamMainActivity with views looked up by resource id and routes taps on
 * eleven views to its examClick method. The constructor writes each found view straight into the
 * activity's fields. It also keeps each clickable view in this object, because unbind needs those
 * references to detach the listeners after the activity's fields are cleared. The activity's
 * layout must be in place before binding, and unbind must be called once, after binding.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.BottomeLogoView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamMainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null and treats that null as the sign that bindings
     * are already cleared, so a second unbind throws.
     */
    public ExamMainActivity target;

    /**
     * Holds the search icon so unbind can remove its listener; the activity also holds the same
     * instance through imgSearch.
     */
    public View viewImgSearch;
    public View viewLlTop1;
    public View viewLlTop2;
    public View viewLlTop3;
    public View viewLlTop4;
    public View viewLlTop5;
    public View viewLlTop6;
    public View viewLlTop7;
    public View viewTvIntoExamTrue;
    public View viewTvIntoMoni;
    public View viewImgAct;

    /**
     * Uses the window's decor view as the search root. That view holds the content set by
     * setContentView, so this must run after the layout is set or the required lookups fail.
     */
    @UiThread
    public ExamMainActivity_ViewBinding(ExamMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it and call back into it. If
     * an id is missing under source, Utils.findRequired* throws IllegalStateException naming the
     * quoted description, so a layout change that drops an id fails at bind time rather than later
     * as a null field.
     */
    @UiThread
    public ExamMainActivity_ViewBinding(final ExamMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; if the element under img_into_wx is
        // not an ImageView, the failure names field 'img_into_wx'.
        target.img_into_wx = Utils.findRequiredViewAsType(source, R.id.img_into_wx, "field 'img_into_wx'", ImageView.class);
        target.tv_tiku = Utils.findRequiredViewAsType(source, R.id.tv_tiku, "field 'tv_tiku'", TextView.class);
        target.tv_dagang = Utils.findRequiredViewAsType(source, R.id.tv_dagang, "field 'tv_dagang'", TextView.class);
        target.tv_ponit = Utils.findRequiredViewAsType(source, R.id.tv_ponit, "field 'tv_ponit'", TextView.class);
        target.tv_wxq = Utils.findRequiredViewAsType(source, R.id.tv_wxq, "field 'tv_wxq'", TextView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RelativeLayout.class);
        // Field name and id differ here (imgBack against img_back), and likewise for logoView,
        // banner and transIndicator below, so renaming a layout id means editing the id argument
        // only.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // A view that is both a field and a click source is fetched once without a type, so the
        // same instance can be cast into the field and given the listener. The description names
        // both uses, so an error says which binding needed the view.
        viewImgSearch = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'examClick'");
        target.imgSearch = Utils.castView(viewImgSearch, R.id.img_search, "field 'imgSearch'", ImageView.class);
        // Every listener passes the tapped view to examClick, so examClick must tell sources
        // apart, for example by id. DebouncingOnClickListener shares one enabled flag across all
        // its instances: after a tap, any further tap on any debounced view is ignored until a
        // runnable posted to the main thread re-enables them.
        viewImgSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Bound as a plain View with no cast, so the layout element may be any view type.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_view, "field 'logoView'", BottomeLogoView.class);
        target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'banner'", BannerViewPager.class);
        target.transIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_trans_layout, "field 'transIndicator'", TransIndicator.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.chat_img = Utils.findRequiredViewAsType(source, R.id.chat_img, "field 'chat_img'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        // These rows, the two entry views and img_act are bound for clicks only, as the
        // description names just the method. The activity holds no field for them and sees them
        // only as the argument of examClick.
        viewLlTop1 = Utils.findRequiredView(source, R.id.ll_top1, "method 'examClick'");
        viewLlTop1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewLlTop2 = Utils.findRequiredView(source, R.id.ll_top2, "method 'examClick'");
        viewLlTop2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewLlTop3 = Utils.findRequiredView(source, R.id.ll_top3, "method 'examClick'");
        viewLlTop3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewLlTop4 = Utils.findRequiredView(source, R.id.ll_top4, "method 'examClick'");
        viewLlTop4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewLlTop5 = Utils.findRequiredView(source, R.id.ll_top5, "method 'examClick'");
        viewLlTop5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewLlTop6 = Utils.findRequiredView(source, R.id.ll_top6, "method 'examClick'");
        viewLlTop6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewLlTop7 = Utils.findRequiredView(source, R.id.ll_top7, "method 'examClick'");
        viewLlTop7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewTvIntoExamTrue = Utils.findRequiredView(source, R.id.tv_into_exam_true, "method 'examClick'");
        viewTvIntoExamTrue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewTvIntoMoni = Utils.findRequiredView(source, R.id.tv_into_moni, "method 'examClick'");
        viewTvIntoMoni.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

        viewImgAct = Utils.findRequiredView(source, R.id.img_act, "method 'examClick'");
        viewImgAct.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.examClick(view);
            }
        });

    }

    /**
     * Nulls the activity's fields and detaches every listener, so neither the views nor the
     * listeners keep the activity reachable. Overrides must call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        ExamMainActivity target = this.target;
        // Without this guard, a second call would reach setOnClickListener on view fields already
        // nulled below and throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_into_wx = null;
        target.tv_tiku = null;
        target.tv_dagang = null;
        target.tv_ponit = null;
        target.tv_wxq = null;
        target.imgTop = null;
        target.sv = null;
        target.rvTop = null;
        target.imgBack = null;
        target.imgSearch = null;
        target.tvTitle = null;
        target.viewTop = null;
        target.logoView = null;
        target.fm = null;
        target.banner = null;
        target.transIndicator = null;
        target.layout1 = null;
        target.layout2 = null;
        target.layout3 = null;
        target.layout4 = null;
        target.layout5 = null;
        target.img1 = null;
        target.chat_img = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;

        // Removing the anonymous listener drops the activity reference it captured from the view.
        viewImgSearch.setOnClickListener(null);

        viewImgSearch = null;

        viewLlTop1.setOnClickListener(null);

        viewLlTop1 = null;

        viewLlTop2.setOnClickListener(null);

        viewLlTop2 = null;

        viewLlTop3.setOnClickListener(null);

        viewLlTop3 = null;

        viewLlTop4.setOnClickListener(null);

        viewLlTop4 = null;

        viewLlTop5.setOnClickListener(null);

        viewLlTop5 = null;

        viewLlTop6.setOnClickListener(null);

        viewLlTop6 = null;

        viewLlTop7.setOnClickListener(null);

        viewLlTop7 = null;

        viewTvIntoExamTrue.setOnClickListener(null);

        viewTvIntoExamTrue = null;

        viewTvIntoMoni.setOnClickListener(null);

        viewTvIntoMoni = null;

        viewImgAct.setOnClickListener(null);

        viewImgAct = null;

    }
}
