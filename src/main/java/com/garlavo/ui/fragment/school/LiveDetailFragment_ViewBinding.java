/*
 * Connects the detail fragment's annotated view fields and its click handler to the inflated
 * layout, and later releases them. The constructor looks up each required view by id and casts it
 * to the field type. It attaches click listeners that forward to liveDetailAction on the watch
 * button, share icon, teacher row and group row. unbind nulls every view field, detaches those
 * four listeners and drops the fragment reference, and it may run only once.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class LiveDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets this to null, which marks the bindings as
     * cleared.
     */
    public LiveDetailFragment target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners.
     */
    public View viewImgShare;
    public View viewRlTeacher;
    public View viewBtnToLive;
    public View viewRlGruop;

    @UiThread
    public LiveDetailFragment_ViewBinding(final LiveDetailFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'banner'", BannerViewPager.class);
        target.transIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_trans_layout, "field 'transIndicator'", TransIndicator.class);
        target.img_live = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'img_live'", ImageView.class);
        target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
        target.text_live_status = Utils.findRequiredViewAsType(source, R.id.text_live_status, "field 'text_live_status'", TextView.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.teacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacher_name'", TextView.class);
        target.tv_look_status = Utils.findRequiredViewAsType(source, R.id.tv_look_status, "field 'tv_look_status'", TextView.class);
        target.tv_teacher_desc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tv_teacher_desc'", TextView.class);
        target.teacher_header = Utils.findRequiredViewAsType(source, R.id.teacher_header, "field 'teacher_header'", CircleImageView.class);
        target.org_header = Utils.findRequiredViewAsType(source, R.id.org_header, "field 'org_header'", CircleImageView.class);
        target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
        target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
        target.tv_org_desc = Utils.findRequiredViewAsType(source, R.id.tv_org_desc, "field 'tv_org_desc'", TextView.class);
        target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
        // The watch button is both a field and a click target, so it is found once as a plain
        // view, cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_to_live, "field 'btn_to_live' and method 'liveDetailAction'");
        target.btn_to_live = Utils.castView(view, R.id.btn_to_live, "field 'btn_to_live'", Button.class);
        viewBtnToLive = view;
        // The debouncing listener drops repeated taps that come in quick succession, then forwards
        // the view so the handler's switch can pick the branch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liveDetailAction(p0);
            }
        });
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        target.ll_sv = Utils.findRequiredViewAsType(source, R.id.ll_sv, "field 'll_sv'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
        // The share icon, teacher row and group row have no fields in the fragment; their views
        // are held only by this binding.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'liveDetailAction'");
        viewImgShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liveDetailAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_teacher, "method 'liveDetailAction'");
        viewRlTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liveDetailAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gruop, "method 'liveDetailAction'");
        viewRlGruop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liveDetailAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target once so the cleared check and the nulling below use the same reference.
        LiveDetailFragment target = this.target;
        // A second call to unbind fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads these fields gets null, so the views can be
        // released with the layout.
        target.banner = null;
        target.transIndicator = null;
        target.img_live = null;
        target.live_title = null;
        target.text_live_status = null;
        target.text_time = null;
        target.tv_desc = null;
        target.teacher_name = null;
        target.tv_look_status = null;
        target.tv_teacher_desc = null;
        target.teacher_header = null;
        target.org_header = null;
        target.tv_org_name = null;
        target.ll_live = null;
        target.tv_org_desc = null;
        target.tv_look = null;
        target.btn_to_live = null;
        target.scroll_view = null;
        target.ll_sv = null;
        target.rl_error = null;
        target.view_loading = null;

        // Removing the listeners stops the views from holding this binding and the fragment.
        viewBtnToLive.setOnClickListener(null);
        viewBtnToLive = null;
        viewImgShare.setOnClickListener(null);
        viewImgShare = null;
        viewRlTeacher.setOnClickListener(null);
        viewRlTeacher = null;
        viewRlGruop.setOnClickListener(null);
        viewRlGruop = null;
    }
}
