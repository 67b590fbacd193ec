/*
 * Binds ExamFragment's view fields and its click handling to an inflated layout. The constructor
 * looks up each view by id in source and casts it into the matching fragment field. Every
 * clickable view is wrapped in a DebouncingOnClickListener that forwards to examClick. The binding
 * keeps its own references to the clickable views so that unbind can detach their listeners before
 * clearing the fragment's fields. unbind can run only once: a second call throws.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class ExamFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings have already
     * been cleared.
     */
    public ExamFragment target;

    /**
     * Clickable views are held here because several of them, such as the ll_top entries,
     * tv_into_exam_true, tv_into_moni and img_act, have no field on the fragment. unbind could not
     * reach them otherwise.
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

    @UiThread
    public ExamFragment_ViewBinding(final ExamFragment target, View source) {
        this.target = target;

        // Throws when the id is absent or the view has another type. The quoted description names
        // the field in that error.
        target.img_into_wx = Utils.findRequiredViewAsType(source, R.id.img_into_wx, "field 'img_into_wx'", ImageView.class);
        target.tv_tiku = Utils.findRequiredViewAsType(source, R.id.tv_tiku, "field 'tv_tiku'", TextView.class);
        target.tv_dagang = Utils.findRequiredViewAsType(source, R.id.tv_dagang, "field 'tv_dagang'", TextView.class);
        target.tv_ponit = Utils.findRequiredViewAsType(source, R.id.tv_ponit, "field 'tv_ponit'", TextView.class);
        target.tv_wxq = Utils.findRequiredViewAsType(source, R.id.tv_wxq, "field 'tv_wxq'", TextView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RelativeLayout.class);
        View view;
        // img_search is both a field and a click target. It is found once as a plain View, cast
        // for the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'examClick'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        viewImgSearch = view;
        // The debouncing wrapper drops a click that follows another too quickly, so a double tap
        // does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Bound without a cast because the fragment declares this field as a plain View.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'banner'", BannerViewPager.class);
        target.transIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_trans_layout, "field 'transIndicator'", TransIndicator.class);
        // Only the click is bound here, so the description mentions the method and no field.
        view = Utils.findRequiredView(source, R.id.ll_top1, "method 'examClick'");
        viewLlTop1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top2, "method 'examClick'");
        viewLlTop2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top3, "method 'examClick'");
        viewLlTop3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top4, "method 'examClick'");
        viewLlTop4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top5, "method 'examClick'");
        viewLlTop5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top6, "method 'examClick'");
        viewLlTop6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top7, "method 'examClick'");
        viewLlTop7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_into_exam_true, "method 'examClick'");
        viewTvIntoExamTrue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_into_moni, "method 'examClick'");
        viewTvIntoMoni = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
        // img_act forwards to examClick like the others, where it opens the rank dialog.
        view = Utils.findRequiredView(source, R.id.img_act, "method 'examClick'");
        viewImgAct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.examClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies target to a local before the null check. Clearing this.target first makes any
        // later unbind call hit the exception.
        ExamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, fragment code that still runs, such as onPause, must handle null view
        // fields.
        target.img_into_wx = null;
        target.tv_tiku = null;
        target.tv_dagang = null;
        target.tv_ponit = null;
        target.tv_wxq = null;
        target.imgTop = null;
        target.sv = null;
        target.rvTop = null;
        target.imgSearch = null;
        target.tvTitle = null;
        target.viewTop = null;
        target.fm = null;
        target.banner = null;
        target.transIndicator = null;

        // The listener is removed before the reference is dropped, so the view can no longer call
        // examClick on this fragment.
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
