/*
 * Fills fields of an ExamMoNiPractiseActivity with views found by resource id and sends taps on
 * four views to its btnTitleClick method. unbind nulls those fields and detaches the four
 * listeners, whose views are stored here only for that purpose. Binding must follow layout
 * inflation, and unbind may run only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.NonSwipeableViewPager;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamMoNiPractiseActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a later unbind sees the null and throws IllegalStateException.
     */
    public ExamMoNiPractiseActivity target;

    public View viewLlTakeExam;
    public View viewLlUpNext;
    public View viewLlDownNext;
    public View viewLlDetail;

    /**
     * The decor view is the search root, so the activity's content view must already be set.
     */
    @UiThread
    public ExamMoNiPractiseActivity_ViewBinding(ExamMoNiPractiseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view whose class does not match the field,
     * stops binding with an IllegalStateException that names the description string.
     */
    @UiThread
    public ExamMoNiPractiseActivity_ViewBinding(final ExamMoNiPractiseActivity target, View source) {
        this.target = target;

        // Fetched once without a type and then cast, so the ll_take_exam field and the listener
        // refer to the same instance.
        viewLlTakeExam = Utils.findRequiredView(source, R.id.ll_take_exam, "field 'll_take_exam' and method 'btnTitleClick'");
        target.ll_take_exam = Utils.castView(viewLlTakeExam, R.id.ll_take_exam, "field 'll_take_exam'", LinearLayout.class);
        // All four listeners call btnTitleClick with the tapped view, so that method must branch
        // on it.
        viewLlTakeExam.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", ImageView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RDZTitleBar.class);
        target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        // Click only: the activity gets no field for this view or the next two.
        viewLlUpNext = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
        viewLlUpNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        viewLlDownNext = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
        viewLlDownNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        viewLlDetail = Utils.findRequiredView(source, R.id.ll_detail, "method 'btnTitleClick'");
        viewLlDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

    }

    /**
     * Overrides must call super. Fields are nulled first, then the listeners that captured the
     * activity are removed from the views.
     */
    @CallSuper
    @Override
    public void unbind() {
        ExamMoNiPractiseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_take_exam = null;
        target.rl_parent = null;
        target.viewPager = null;
        target.ll_time = null;
        target.ll_btm = null;
        target.rl_error = null;
        target.tv_error = null;
        target.img_card = null;
        target.tv_index = null;
        target.tv_time = null;
        target.titleBar = null;
        target.img_up = null;
        target.img_down = null;

        // These references are used without a null check and rely on the guard above to stop a
        // second pass.
        viewLlTakeExam.setOnClickListener(null);

        viewLlTakeExam = null;

        viewLlUpNext.setOnClickListener(null);

        viewLlUpNext = null;

        viewLlDownNext.setOnClickListener(null);

        viewLlDownNext = null;

        viewLlDetail.setOnClickListener(null);

        viewLlDetail = null;

    }
}
