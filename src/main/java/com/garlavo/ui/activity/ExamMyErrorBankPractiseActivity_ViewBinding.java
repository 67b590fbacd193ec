/*
 * Fills fields of an ExamMyErrorBankPractiseActivity with views found by resource id and routes
 * taps on nine views to its btnTitleClick method. Six of those nine are also stored in activity
 * fields, so one view can serve as both a field and a click source. The other three are held only
 * by this object. unbind clears the activity's fields first and then detaches the nine listeners
 * through the references kept here. Binding must follow layout inflation, and unbind must run
 * exactly once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamMyErrorBankPractiseActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind finds null and throws.
     */
    public ExamMyErrorBankPractiseActivity target;

    /**
     * Kept only so unbind can detach listeners. The views from img_collection through img_del_note
     * are also stored in activity fields.
     */
    public View viewImgCollection;
    public View viewImgShare;
    public View viewImgDel;
    public View viewTvAddNote;
    public View viewImgEditNote;
    public View viewImgDelNote;
    public View viewLlUpNext;
    public View viewLlDownNext;
    public View viewTvTakeError;

    /**
     * Searches the window's decor view, so setContentView must already have run.
     */
    @UiThread
    public ExamMyErrorBankPractiseActivity_ViewBinding(ExamMyErrorBankPractiseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every listener captures it. A missing id or a wrong view class makes
     * Utils throw IllegalStateException that names the description string.
     */
    @UiThread
    public ExamMyErrorBankPractiseActivity_ViewBinding(final ExamMyErrorBankPractiseActivity target, View source) {
        this.target = target;

        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // Looked up once without a type, then cast into img_collection, so the field and the
        // listener share one instance.
        viewImgCollection = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
        target.img_collection = Utils.castView(viewImgCollection, R.id.img_collection, "field 'img_collection'", ImageView.class);
        // All nine listeners call btnTitleClick with the tapped view, so that method must tell
        // sources apart by view. The debouncing base shares one flag across all instances, so a
        // second tap on any of them is ignored until the posted re-enable runs.
        viewImgCollection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        viewImgShare = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
        target.img_share = Utils.castView(viewImgShare, R.id.img_share, "field 'img_share'", ImageView.class);
        viewImgShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        viewImgDel = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'btnTitleClick'");
        target.img_del = Utils.castView(viewImgDel, R.id.img_del, "field 'img_del'", ImageView.class);
        viewImgDel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // sv is a ScrollView here, not a NestedScrollView, and the layout element must match or
        // the cast fails.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // The cast checks only that the element is a MyListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // Bound as a plain View without a cast; view_btm below is bound the same way.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
        target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
        target.tv_answer_right = Utils.findRequiredViewAsType(source, R.id.tv_answer_right, "field 'tv_answer_right'", TextView.class);
        target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
        target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
        target.rl_tag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        // The note views route to the same btnTitleClick as the title icons, so that one method
        // handles note actions too.
        viewTvAddNote = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
        target.tv_add_note = Utils.castView(viewTvAddNote, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
        viewTvAddNote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        viewImgEditNote = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
        target.img_edit_note = Utils.castView(viewImgEditNote, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
        viewImgEditNote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        viewImgDelNote = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
        target.img_del_note = Utils.castView(viewImgDelNote, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
        viewImgDelNote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

        // These images get fields but no listeners. The click handlers for the up and down
        // controls sit on ll_up_next and ll_down_next further down.
        target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
        target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
        // Bound as a field only, without a click handler.
        target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
        target.view_btm = Utils.findRequiredView(source, R.id.view_btm, "field 'view_btm'");
        target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
        target.rl_top1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
        target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
        // Click only: neither this view nor the next two is stored in the activity.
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

        viewTvTakeError = Utils.findRequiredView(source, R.id.tv_take_error, "method 'btnTitleClick'");
        viewTvTakeError.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });

    }

    /**
     * Overrides must call super. Fields are nulled before listeners are removed, and the guard
     * below stops a second pass.
     */
    @CallSuper
    @Override
    public void unbind() {
        ExamMyErrorBankPractiseActivity target = this.target;
        // Without this check, a repeat call would dereference the already-nulled view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_btm = null;
        target.rl_error = null;
        target.tv_error = null;
        target.img_collection = null;
        target.img_share = null;
        target.img_del = null;
        target.tv_title = null;
        target.sv = null;
        target.listView = null;
        target.rl_parent = null;
        target.view_line = null;
        target.ll_answer_parent = null;
        target.rl_answer = null;
        target.tv_answer_right = null;
        target.tv_my_answer = null;
        target.tv_record = null;
        target.rl_tag = null;
        target.tv_tag = null;
        target.rl_note = null;
        target.tv_note = null;
        target.tv_add_note = null;
        target.img_edit_note = null;
        target.img_del_note = null;
        target.img_up = null;
        target.img_down = null;
        target.img_ad = null;
        target.img_ad2 = null;
        target.ll_top1 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.imgTitle = null;
        target.view_btm = null;
        target.rl_ad = null;
        target.rl_top1 = null;
        target.rl_bar = null;

        // Each removed listener held the activity through its captured target, so clearing it
        // releases the activity from the view.
        viewImgCollection.setOnClickListener(null);

        viewImgCollection = null;

        viewImgShare.setOnClickListener(null);

        viewImgShare = null;

        viewImgDel.setOnClickListener(null);

        viewImgDel = null;

        viewTvAddNote.setOnClickListener(null);

        viewTvAddNote = null;

        viewImgEditNote.setOnClickListener(null);

        viewImgEditNote = null;

        viewImgDelNote.setOnClickListener(null);

        viewImgDelNote = null;

        viewLlUpNext.setOnClickListener(null);

        viewLlUpNext = null;

        viewLlDownNext.setOnClickListener(null);

        viewLlDownNext = null;

        viewTvTakeError.setOnClickListener(null);

        viewTvTakeError = null;

    }
}
