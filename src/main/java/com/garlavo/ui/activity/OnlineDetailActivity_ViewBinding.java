/*
 * Connects OnlineDetailActivity's bound fields and its click handler to views in its layout. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * view by id, failing when a required view is missing or has the wrong type. Clicks on btn_buy,
 * img_more, rl_detail, rl_kch and rl_comment all go to curriculumDetailAction. unbind reverses
 * this once, clearing fields and listeners; a second call throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.SlideToBottomScrollView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnlineDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private OnlineDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; rl_detail, rl_kch and
     * rl_comment have no field in the activity.
     */
    private View btnBuyView;
    private View imgMoreView;
    private View detailView;
    private View kchView;
    private View commentView;

    @UiThread
    public OnlineDetailActivity_ViewBinding( OnlineDetailActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineDetailActivity_ViewBinding(final OnlineDetailActivity target, View source) {
        this.target = target;

        View view;
        target.lsv = Utils.findRequiredViewAsType(source, R.id.lsv, "field 'lsv'", SlideToBottomScrollView.class);
        // The description string is what appears in the error when the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'curriculumDetailAction'");
        target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
        btnBuyView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread
        // has re-enabled clicks after the previous one, shared across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.curriculumDetailAction(v);
            }
        });
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_kch = Utils.findRequiredViewAsType(source, R.id.tv_kch, "field 'tv_kch'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'banner'", BannerViewPager.class);
        target.transIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_trans_layout, "field 'transIndicator'", TransIndicator.class);
        view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'curriculumDetailAction'");
        target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
        imgMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.curriculumDetailAction(v);
            }
        });
        // These containers are only click targets for tab switching, so only the view is kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.rl_detail, "method 'curriculumDetailAction'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.curriculumDetailAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kch, "method 'curriculumDetailAction'");
        kchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.curriculumDetailAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_comment, "method 'curriculumDetailAction'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.curriculumDetailAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lsv = null;
        target.btn_buy = null;
        target.tv_detail = null;
        target.tv_kch = null;
        target.tv_comment = null;
        target.banner = null;
        target.transIndicator = null;
        target.img_more = null;

        // Removing the listeners drops the references these views hold back to the activity.
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        imgMoreView.setOnClickListener(null);
        imgMoreView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        kchView.setOnClickListener(null);
        kchView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
